/*
 * Wraps the list of recommendation entries that Moshi reads from "itemRecommendInfoList", so that
 * it can be passed in a Parcel. writeToParcel writes a presence int (0 for null), then the size,
 * then each RfItemRecommendInfoListV1 through that class's own writeToParcel. createFromParcel
 * reads the same sequence back, so a null list and an empty list each come back as they were.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class RfItemRecommendInfoDataV1(
    @Json(name = "itemRecommendInfoList")
    val itemRecommendInfoList: List<RfItemRecommendInfoListV1>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RfItemRecommendInfoDataV1> {
        override fun createFromParcel(parcel: Parcel): RfItemRecommendInfoDataV1 {
            return RfItemRecommendInfoDataV1(
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val list: ArrayList<RfItemRecommendInfoListV1> = ArrayList(size)
                    // Each element's CREATOR reads exactly what its writeToParcel wrote, which
                    // leaves the parcel at the start of the next element.
                    while (list.size != size) list.add(RfItemRecommendInfoListV1.CREATOR.createFromParcel(parcel))
                    list
                } else {
                    null
                })
        }

        override fun newArray(size: Int): Array<RfItemRecommendInfoDataV1?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (itemRecommendInfoList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(itemRecommendInfoList.size)
            for (e in itemRecommendInfoList) e.writeToParcel(parcel, flags)
        }
    }
}
