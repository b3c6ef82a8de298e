/*
 * Holds an optional list of category entries and parcels it as a presence flag, then a count, then
 * each entry written in place.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CoodinateCategoryListData(
    @Json(name = "categoryList")
    val categoryList: List<CoodinateCategoryListItems>? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {  
        if (categoryList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the items so the reader knows how many entries to decode. An
            // empty list writes 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(categoryList.size)
            for (it in categoryList) {
                it.writeToParcel(parcel, flags)
            }
        }
    }
    override fun describeContents() = 0

    class Creator : Parcelable.Creator<CoodinateCategoryListData> {
        override fun createFromParcel(
            parcel: Parcel
        ) = CoodinateCategoryListData(
            if (parcel.readInt() != 0) (0 until parcel.readInt()).map {
                // Entries are decoded one after another from the shared parcel position. The count
                // read just before must match the number of entries written.
                CoodinateCategoryListItems.CREATOR.createFromParcel(parcel)
            }.toMutableList() else null,
        )

        override fun newArray(
            size: Int
        ) = arrayOfNulls<CoodinateCategoryListData>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoodinateCategoryListData> = Creator()
    }
}
