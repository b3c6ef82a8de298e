/*
 * Pairs one category with an optional list of sub-category entries. When parcelled, each field
 * gets a presence int, and the list also stores its element count before the elements, which tells
 * the creator how many records to read. Reads must stay in this order: categoryL, then the
 * categoryM flag, the count and the items.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class CategoryListAllItems(
    @Json(name = "categoryL")
    val categoryL: CategoryL? = null,

    @Json(name = "categoryM")
    val categoryM: List<CategoryListAllItemsCategoryM>? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag: 0 for null, 1 for present
        val categoryL = this.categoryL
        if (categoryL == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            categoryL.writeToParcel(out, flags)
        }
        val categoryM = this.categoryM
        if (categoryM == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count keeps an empty list (flag 1, count 0) distinct from null (flag 0). A list
            // of two items is written as 1, 2, then two item records.
            out.writeInt(categoryM.size)
            for (item in categoryM) {
                item.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CategoryListAllItems> {
        override fun createFromParcel(parcel: Parcel): CategoryListAllItems {
            val categoryL = if (parcel.readInt() == 0) null else CategoryL.CREATOR.createFromParcel(parcel)
            var categoryM: ArrayList<CategoryListAllItemsCategoryM>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The capacity is the stored count, so the list is sized once before the loop.
                val list = ArrayList<CategoryListAllItemsCategoryM>(size)
                var i = 0
                while (i != size) {
                    list.add(CategoryListAllItemsCategoryM.CREATOR.createFromParcel(parcel))
                    i++
                }
                categoryM = list
            }
            return CategoryListAllItems(categoryL, categoryM)
        }
        override fun newArray(size: Int): Array<CategoryListAllItems?> = arrayOfNulls(size)
    }
}
