/*
 * Holds a member's point figures as nullable integers, which Moshi maps from JSON keys of the same
 * names, and lets Android pass them between components as a Parcelable. writeToParcel and the
 * private Parcel constructor must stay in step: each field goes out as a presence flag followed by
 * its value, and comes back in the same field order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class MyPageScreenInfoMemberPointInfoItems(
    @Json(name="fixedStdPoint")
    val fixedStdPoint : Int? = null,
    @Json(name="unfixedStdPoint")
    val unfixedStdPoint : Int? = null,
    @Json(name="termPoint")
    val termPoint : Int? = null,
    @Json(name="rank")
    val rank : Int? = null,
    @Json(name="rcashPoint")
    val rcashPoint : Int? = null,
    @Json(name="spuPoint")
    val spuPoint : Int? = null,
) : Parcelable {
    /**
     * Reads six flag/value pairs in declaration order. A flag of 0 yields null and consumes no
     * value, so adding or reordering a field must be mirrored in writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, fixedStdPoint = 120 writes 1 then 120, while null writes only 0, so a null
        // field takes one int slot and a set one takes two.
        if (fixedStdPoint == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(fixedStdPoint) }
        if (unfixedStdPoint == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(unfixedStdPoint) }
        if (termPoint == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(termPoint) }
        if (rank == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(rank) }
        if (rcashPoint == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(rcashPoint) }
        if (spuPoint == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(spuPoint) }
    }

    companion object CREATOR : Parcelable.Creator<MyPageScreenInfoMemberPointInfoItems> {
        override fun createFromParcel(parcel: Parcel): MyPageScreenInfoMemberPointInfoItems {
            return MyPageScreenInfoMemberPointInfoItems(parcel)
        }

        override fun newArray(size: Int): Array<MyPageScreenInfoMemberPointInfoItems?> {
            return arrayOfNulls(size)
        }
    }
}
