/*
 * Stores a category name, a category code string and an optional count, and parcels them as two
 * strings followed by a flagged int.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CoodinateCategoryListItemsCategoryL(
    @Json(name = "categoryName")
    val categoryName: String? = null,
    @Json(name = "categoryCd")
    val categoryCd: String? = null,
    @Json(name = "cnt")
    val cnt: Int? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {  
        // writeString accepts null and readString returns null for it, so the two string fields
        // need no presence flag.
        parcel.writeString(categoryName)
        parcel.writeString(categoryCd)
        // writeInt has no null form, so a 0/1 flag comes first. With cnt = 5 the method writes 1
        // then 5, and with cnt = null it writes only 0, so a real count of 0 stays distinct from a
        // missing one.
        if (cnt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cnt)
        }
    }
    override fun describeContents() = 0

    class Creator : Parcelable.Creator<CoodinateCategoryListItemsCategoryL> {
        /**
         * Reads name, code, flag and count in the write order. The flag must be read before the
         * count, which Kotlin's left-to-right argument evaluation ensures.
         */
        override fun createFromParcel(
            parcel: Parcel
        ) = CoodinateCategoryListItemsCategoryL(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
        )

        override fun newArray(
            size: Int
        ) = arrayOfNulls<CoodinateCategoryListItemsCategoryL>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoodinateCategoryListItemsCategoryL> = Creator()
    }
}
