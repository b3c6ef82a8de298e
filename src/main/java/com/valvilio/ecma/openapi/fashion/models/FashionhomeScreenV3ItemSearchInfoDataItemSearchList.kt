/*
 * Holds one page of search results whose fields Moshi fills from the JSON keys named in the
 * annotations, and lets Android pass the object between components as a Parcelable. writeToParcel
 * writes the fields in declaration order, putting an int flag before each nullable number. The
 * private Parcel constructor reads them back in exactly that order, so the two must always be
 * changed together. The nested search list is written as a flag, then a size, then each element in
 * its own parcel form, and it is read back through that element type's CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class FashionhomeScreenV3ItemSearchInfoDataItemSearchList(
    @Json(name = "totalHit") val totalHit: Int? = null,
    @Json(name = "hit") val hit: Int? = null,
    @Json(name = "totalPage") val totalPage: Int? = null,
    @Json(name = "currentPage") val currentPage: Int? = null,
    @Json(name = "searchList") val searchList: List<FashionhomeScreenV3ItemSearchInfoDataSearchList>? = null,
    @Json(name = "variation") val variation: String? = null,
) : Parcelable {
    /**
     * Android finds this object by the name CREATOR to rebuild instances; it hands the parcel to
     * the private constructor.
     */
    companion object CREATOR : Parcelable.Creator<FashionhomeScreenV3ItemSearchInfoDataItemSearchList> {
        override fun createFromParcel(parcel: Parcel): FashionhomeScreenV3ItemSearchInfoDataItemSearchList {
            return FashionhomeScreenV3ItemSearchInfoDataItemSearchList(parcel)
        }

        override fun newArray(size: Int): Array<FashionhomeScreenV3ItemSearchInfoDataItemSearchList?> {
            return arrayOfNulls(size)
        }
    }

    // Each nullable value is preceded by a flag; 0 marks null.
    private constructor(parcel: Parcel) : this(
        totalHit = if (parcel.readInt() == 0) null else parcel.readInt(),
        hit = if (parcel.readInt() == 0) null else parcel.readInt(),
        totalPage = if (parcel.readInt() == 0) null else parcel.readInt(),
        currentPage = if (parcel.readInt() == 0) null else parcel.readInt(),
        searchList = if (parcel.readInt() != 0) {
            // The size follows the presence flag, so a list of two items appears as 1, 2 and then
            // two element records.
            val size = parcel.readInt()
            val list = ArrayList<FashionhomeScreenV3ItemSearchInfoDataSearchList>(size)
            for (i in 0 until size) {
                // Each element reads its own fields from the same shared parcel, so the elements
                // come back in the order they were written.
                list.add(FashionhomeScreenV3ItemSearchInfoDataSearchList.CREATOR.createFromParcel(parcel))
            }
            list
        } else {
            null
        },
        variation = parcel.readString(),
    )

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the property into a local lets the compiler smart-cast it to a non-null Int.
        val totalHit = totalHit
        if (totalHit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalHit)
        }
        val hit = hit
        if (hit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hit)
        }
        val totalPage = totalPage
        if (totalPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPage)
        }
        val currentPage = currentPage
        if (currentPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentPage)
        }
        val searchList = searchList
        if (searchList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(searchList.size)
            // The flags are passed on to each element's own writeToParcel.
            searchList.forEach { value -> value.writeToParcel(parcel, flags) }
        }
        // writeString can carry null by itself, so variation gets no presence flag.
        parcel.writeString(variation)
    }

    override fun toString(): String {
        return "FashionhomeScreenV3ItemSearchInfoDataItemSearchList(totalHit=$totalHit, hit=$hit, totalPage=$totalPage, currentPage=$currentPage, searchList=$searchList, variation=$variation)"
    }
}
