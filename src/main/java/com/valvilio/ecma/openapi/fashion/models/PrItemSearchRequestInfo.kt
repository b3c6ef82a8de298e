/*
 * Holds the search params together with include and exclude tag lists, mapped to JSON by Moshi and
 * made Parcelable for Android. Fields are written in declaration order: a 0/1 flag and the nested
 * params when present, then the include list, then the exclude list. createFromParcel must read
 * them in exactly that order, because a Parcel holds no field names and a mismatch shifts every
 * later read.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * Encapsulates the search params along with include/exclude tags
 * @param params Set of product search parameters
 */
data class PrItemSearchRequestInfo(
    @Json(name = "params")
    val params: PrItemSearchRequestInfoParams? = null,

    @Json(name = "include")
    val include: List<String>? = null,

    @Json(name = "exclude")
    val exclude: List<String>? = null

) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {

        // params (PrItemSearchRequestInfoParams)
        if (params == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            params.writeToParcel(out, flags)
        }
        // writeStringList accepts a null list and createStringArrayList gives null back for it, so
        // an absent include or exclude list stays null after the round trip.
        out.writeStringList(include)
        out.writeStringList(exclude)

    }

    class Creator : Parcelable.Creator<PrItemSearchRequestInfo> {
        override fun createFromParcel(parcel: Parcel): PrItemSearchRequestInfo {
            return PrItemSearchRequestInfo(


                // params (PrItemSearchRequestInfoParams)
                if (parcel.readInt() == 0) null else PrItemSearchRequestInfoParams.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList(),
                parcel.createStringArrayList()

            )
        }

        override fun newArray(size: Int): Array<PrItemSearchRequestInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrItemSearchRequestInfo> = Creator()
    }
}
