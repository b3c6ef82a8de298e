/*
 * Describes one page of search results: hit and page counts, the found items and a variation
 * string, all optional. writeToParcel writes each nullable Int as a flag followed by its value,
 * the list as a flag, a count and then each item, and variation as a nullable string. CREATOR
 * reads the same sequence back, so any change to field order or encoding has to be made in both
 * places.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionItemSearchV2List(
    @Json(name = "totalHit") val totalHit: Int? = null,
    @Json(name = "hit") val hit: Int? = null,
    @Json(name = "totalPage") val totalPage: Int? = null,
    @Json(name = "currentPage") val currentPage: Int? = null,
    @Json(name = "searchList") val searchList: List<FashionhomeScreenV3ItemSearchInfoDataSearchList>? = null,
    @Json(name = "variation") val variation: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FashionItemSearchV2List> {
            // Each Int is read as a flag, then as a value only when the flag is nonzero, so zero
            // stays distinct from null. For example, totalHit 0 is stored as 1,0 and null is
            // stored as 0.
            override fun createFromParcel(source: Parcel): FashionItemSearchV2List = FashionItemSearchV2List(
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else {
                    // Items are written one after another after the count, without per-item markers
                    val size = source.readInt()
                    // The capacity comes from the stored count, so a count of 3 reads exactly 3
                    // nested records.
                    val list = ArrayList<FashionhomeScreenV3ItemSearchInfoDataSearchList>(size)
                    for (i in 0 until size) {
                        list.add(FashionhomeScreenV3ItemSearchInfoDataSearchList.CREATOR.createFromParcel(source))
                    }
                    list
                },
                source.readString()
            )

            override fun newArray(size: Int): Array<FashionItemSearchV2List?> = kotlin.arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (totalHit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalHit)
        }
        if (hit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(hit)
        }
        if (totalPage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalPage)
        }
        if (currentPage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(currentPage)
        }
        if (searchList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes first so the reader knows how many item records to read.
            dest.writeInt(searchList.size)
            for (item in searchList) {
                item.writeToParcel(dest, flags)
            }
        }
        // writeString accepts null, so variation needs no flag, and readString gives null back.
        dest.writeString(variation)
    }
}
