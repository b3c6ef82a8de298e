/*
 * Holds an optional count, tracking tag, title and list of nested items, and parcels them in
 * declaration order. The nullable int and list get a 0/1 presence flag, while the strings rely on
 * writeString and readString, which encode null themselves. createFromParcel must read the same
 * fields in the same order, or every later field is misread.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class CoordinateRecommendV2InfoData(
    @Json(name = "recoCount") val recoCount: kotlin.Int? = null,
    @Json(name = "trackingTag") val trackingTag: kotlin.String? = null,
    @Json(name = "title") val title: kotlin.String? = null,
    @Json(name = "reco") val reco: List<CoordinateRecommendV2InfoRecoItemsInner>? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<CoordinateRecommendV2InfoData> {
        override fun createFromParcel(parcel: Parcel) = CoordinateRecommendV2InfoData(
            recoCount = if (parcel.readInt() == 0) null else parcel.readInt(),
            trackingTag = parcel.readString(),
            title = parcel.readString(),
            reco = if (parcel.readInt() == 0) null else {
                // element count, then each element in order
                val size = parcel.readInt()
                // Capacity is preallocated from the stored count. A count of 0 gives an empty
                // list, which differs from the null that a 0 flag gives.
                val list = ArrayList<CoordinateRecommendV2InfoRecoItemsInner>(size)
                repeat(size) {
                    list.add(CoordinateRecommendV2InfoRecoItemsInner.CREATOR.createFromParcel(parcel))
                }
                list
            }
        )
        override fun newArray(size: Int) = arrayOfNulls<CoordinateRecommendV2InfoData?>(size)
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) = with(parcel) {
        // recoCount is written independently of reco.size, so the two values can differ.
        if (recoCount == null)
            writeInt(0)
        else {
            writeInt(1)
            writeInt(recoCount)
        }
        writeString(trackingTag)
        writeString(title)
        if (reco == null)
            writeInt(0)
        else {
            writeInt(1)
            // For a two-item list the parcel holds 1, then 2, then each item's fields in turn.
            writeInt(reco.size)
            reco.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents() = 0

    override fun toString() = StringBuilder("CoordinateRecommendV2InfoData")
        .append('(')
        .append("recoCount=").append(recoCount).append(", ")
        .append("trackingTag=").append(trackingTag).append(", ")
        .append("title=").append(title).append(", ")
        .append("reco=").append(reco)
        .append(')')
        .toString()
}
