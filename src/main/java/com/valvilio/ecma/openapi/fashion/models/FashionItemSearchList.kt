/*
 * Holds one page of search results: paging counts, the result entries and a variation string.
 * Moshi maps it from JSON, and it is sent through a Parcel. writeToParcel writes the four counts
 * as flag-then-value pairs, then a flag, a size and each entry inline, then the string.
 * createFromParcel reads them back in exactly that order, so adding or moving a field means
 * changing both sides together.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * @param totalHit Number of search results in total
 * @param hit Number of search results on the current page.
 * @param totalPage Total number of pages.
 * @param currentPage Current page
 */

data class FashionItemSearchList(

    @Json(name = "totalHit")
    val totalHit: Int? = null,

    @Json(name = "hit")
    val hit: Int? = null,

    @Json(name = "totalPage")
    val totalPage: Int? = null,

    @Json(name = "currentPage")
    val currentPage: Int? = null,

    @Json(name = "searchList")
    val searchList: List<FashionhomeScreenV3ItemSearchInfoDataSearchList>? = null,

    @Json(name = "variation")
    val variation: String? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (totalHit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalHit)
        }
        if (hit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(hit)
        }
        if (totalPage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalPage)
        }
        if (currentPage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(currentPage)
        }
        if (searchList == null) {
            out.writeInt(0)
        } else {
            // The size is written before the entries so the reader knows how many nested entries
            // to read. An empty list writes flag 1 and count 0, which reads back as an empty list,
            // not null.
            val count = searchList.size
            out.writeInt(1)
            out.writeInt(count)
            searchList.forEach {
                it.writeToParcel(out, flags)
            }
        }
        out.writeString(variation)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FashionItemSearchList> = object : Parcelable.Creator<FashionItemSearchList> {
            override fun createFromParcel(parcel: Parcel): FashionItemSearchList {
                // For a count of 0 the range 0..-1 is empty, so no entries are read. With a count
                // of 3 the loop reads three entries back to back. The rebuilt list is mutable even
                // though the field type is List.
                return FashionItemSearchList(totalHit = if (parcel.readInt() == 0) null else parcel.readInt(), hit = if (parcel.readInt() == 0) null else parcel.readInt(), totalPage = if (parcel.readInt() == 0) null else parcel.readInt(), currentPage = if (parcel.readInt() == 0) null else parcel.readInt(), searchList = if (parcel.readInt() == 0) null else mutableListOf<FashionhomeScreenV3ItemSearchInfoDataSearchList>().apply { for (i in 0..(parcel.readInt() - 1)) add(FashionhomeScreenV3ItemSearchInfoDataSearchList.CREATOR.createFromParcel(parcel)) }, variation = parcel.readString())
            }

            override fun newArray(size: Int): Array<FashionItemSearchList?> {
                return arrayOfNulls(size)
            }
        }
    }

}
