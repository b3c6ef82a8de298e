/*
 * Wraps an optional list of indexed maker groups for JSON through Moshi and for transfer through a
 * Parcel. writeToParcel and CREATOR share one layout: a presence flag, then the list size, then
 * each entry in order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionMakerListData(
    @Json(name = "makerListWithIndex")
    val makerListWithIndex: List<FashionMakerListDataMakerListWithIndex>? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun toString() = "FashionMakerListData(makerListWithIndex=$makerListWithIndex)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (makerListWithIndex == null) {
            dest.writeInt(1 - 1)
        } else {
            dest.writeInt(1)
            // For example, two entries write 1, then 2, then both entries. An empty list writes 1,
            // then 0, and reads back as an empty list rather than null.
            dest.writeInt(makerListWithIndex.size)
            for (v in makerListWithIndex) {
                 v.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FashionMakerListData> {
        override fun createFromParcel(parcel: Parcel): FashionMakerListData {
            // The count read here tells repeat how many entries to rebuild, in the order they were
            // written.
            return FashionMakerListData(
            makerListWithIndex = if(parcel.readInt() == 0) null else ArrayList<FashionMakerListDataMakerListWithIndex>().apply { repeat(parcel.readInt()) { add(FashionMakerListDataMakerListWithIndex.CREATOR.createFromParcel(parcel)) } }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FashionMakerListData>(size)
    }

}
