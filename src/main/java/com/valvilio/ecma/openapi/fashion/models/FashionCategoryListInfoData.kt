/*
 * Holds an optional list of FashionCategoryListAllItems under the JSON key "categoryList" and
 * parcels it as a length-prefixed sequence. writeToParcel emits a presence int and, for a present
 * list, its size and each element's payload; CREATOR reads the same fields back into an ArrayList.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class FashionCategoryListInfoData (
    @Json(name = "categoryList")
    val categoryList: List<FashionCategoryListAllItems>? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0, while an empty list writes 1 then 0, so the two cases stay
        // distinct after a round trip.
        if (categoryList != null) {
            parcel.writeInt(1)
            // size first, then each item in order
            parcel.writeInt(categoryList.size)
            for (item in categoryList) {
                item.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FashionCategoryListInfoData> {
            override fun createFromParcel(parcel: Parcel): FashionCategoryListInfoData {
                val list: ArrayList<FashionCategoryListAllItems>?
                if (parcel.readInt() == 0) {
                    list = null
                } else {
                    // For a two-item list the stream holds 1, 2, item, item; size is then 2 and
                    // the loop below reads two items.
                    val size = parcel.readInt()
                    list = ArrayList(size)
                    var i = 0
                    while (i != size) {
                        list.add(FashionCategoryListAllItems.CREATOR.createFromParcel(parcel))
                        i++
                    }
                }
                return FashionCategoryListInfoData(list)
            }

            override fun newArray(size: Int): Array<FashionCategoryListInfoData?> = arrayOfNulls(size)
        }
    }
}
