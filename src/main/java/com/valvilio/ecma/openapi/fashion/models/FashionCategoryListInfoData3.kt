/*
 * Wraps an optional list of category items, named "categoryList" in JSON through Moshi, and
 * parcels it for passing between Android components. Writing and reading form a strict pair: flag,
 * count, then items handed to the item type. A change to one side must therefore be mirrored on
 * the other.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class FashionCategoryListInfoData3(
    @Json(name = "categoryList")
    val categoryList: List<FashionCategoryListAllItems>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0 marks a null list; otherwise 1, the size, then each item
        if (categoryList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryList.size)
            for (item in categoryList) {
                // The same flags value is passed down to every item.
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FashionCategoryListInfoData3> {
        override fun createFromParcel(parcel: Parcel): FashionCategoryListInfoData3 {
            val list: ArrayList<FashionCategoryListAllItems>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                repeat(size) {
                    // Items are read back in the order they were written, so list order survives
                    // the round trip.
                    list.add(FashionCategoryListAllItems.CREATOR.createFromParcel(parcel))
                }
            }
            return FashionCategoryListInfoData3(list)
        }

        override fun newArray(size: Int): Array<FashionCategoryListInfoData3?> = arrayOfNulls(size)
    }
}
