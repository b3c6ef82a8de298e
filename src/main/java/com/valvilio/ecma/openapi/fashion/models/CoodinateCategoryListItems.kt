/*
 * Pairs an optional categoryL object with an optional list of categoryM objects and parcels both
 * using 0/1 presence flags, with a count before the list items. Writing and reading follow the
 * same order: the categoryL flag and fields, then the categoryM flag, size and entries.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CoodinateCategoryListItems(
    @Json(name = "categoryL")
    val categoryL: CoodinateCategoryListItemsCategoryL? = null,
    @Json(name = "categoryM")
    val categoryM: List<CoodinateCategoryListItemsCategoryM>? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {  
        if (categoryL == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            categoryL.writeToParcel(parcel, flags)
        }
        if (categoryM == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Each categoryM entry then writes its own fields in place after this size.
            parcel.writeInt(categoryM.size)
            for (it in categoryM) {
                it.writeToParcel(parcel, flags)
            }
        }
    }
    override fun describeContents() = 0

    class Creator : Parcelable.Creator<CoodinateCategoryListItems> {
        /**
         * categoryL is decoded through its CREATOR field, while categoryM entries use
         * parcelableCreator, which looks up the creator for that type. Both read straight from the
         * same parcel, so any field added to either writer must be read back at the same point
         * here.
         */
        override fun createFromParcel(
            parcel: Parcel
        ) = CoodinateCategoryListItems(
            if (parcel.readInt() != 0) CoodinateCategoryListItemsCategoryL.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) (0 until parcel.readInt()).map { parcelableCreator<CoodinateCategoryListItemsCategoryM>().createFromParcel(parcel) }.toMutableList() else null,
        )

        override fun newArray(
            size: Int
        ) = arrayOfNulls<CoodinateCategoryListItems>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoodinateCategoryListItems> = Creator()
    }
}
