/*
 * Holds six optional integer point and rank values mapped from JSON by Moshi and makes them
 * Parcelable. Every field uses the same encoding, a 0 for null or a 1 followed by the value, so
 * one parcel holds from 6 to 12 ints. createFromParcel reads them in declaration order to match
 * writeToParcel.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class HomeScreenV4MemberPointInfoItems(
    @Json(name = "fixedStdPoint") val fixedStdPoint: Int? = null,
    @Json(name = "unfixedStdPoint") val  unfixedStdPoint: Int? = null,
    @Json(name = "termPoint") val termPoint: Int? = null,
    @Json(name = "rank") val rank: Int? = null,
    @Json(name = "rcashPoint") val rcashPoint: Int? = null,
    @Json(name = "spuPoint") val spuPoint: Int? = null
) : Parcelable {
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable ints are written behind a 0/1 presence flag
        if (fixedStdPoint == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(fixedStdPoint) }
        if (unfixedStdPoint == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(unfixedStdPoint) }
        if (termPoint == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(termPoint) }
        if (rank == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(rank) }
        if (rcashPoint == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(rcashPoint) }
        if (spuPoint == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(spuPoint) }
    }

    class Creator : Parcelable.Creator<HomeScreenV4MemberPointInfoItems> {
        /**
         * The flag readInt runs first, and the value is read only when the flag is nonzero.
         * Because of that, a stored value of 0 still comes back as 0 and not as null.
         */
        override fun createFromParcel(parcel: Parcel): HomeScreenV4MemberPointInfoItems = HomeScreenV4MemberPointInfoItems(
            fixedStdPoint = if (parcel.readInt() == 0) null else parcel.readInt(),
            unfixedStdPoint = if (parcel.readInt() == 0) null else parcel.readInt(),
            termPoint = if (parcel.readInt() == 0) null else parcel.readInt(),
            rank = if (parcel.readInt() == 0) null else parcel.readInt(),
            rcashPoint = if (parcel.readInt() == 0) null else parcel.readInt(),
            spuPoint = if (parcel.readInt() == 0) null else parcel.readInt()
        )
        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<HomeScreenV4MemberPointInfoItems?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HomeScreenV4MemberPointInfoItems> = Creator()
    }
}
