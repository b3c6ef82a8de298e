/*
 * Holds an optional list of search result models from the "searchResModel" JSON key and flattens
 * it into a parcel as a presence flag, an element count and then each element's own parcel data.
 * createFromParcel mirrors that layout, pre-sizing an ArrayList with the count and calling the
 * element CREATOR once per entry.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionItemListData(
        @Json(name = "searchResModel")
                val searchResModel: List<ItemListDataSearchResModel>? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null list writes only 0, while an empty list writes 1 and then a count of 0, so they
        // read back as null and an empty list.
        if (this.searchResModel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // element count, then each element
            out.writeInt(this.searchResModel.size)
            this.searchResModel.forEach { it ->
                it.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<FashionItemListData> {
        override fun createFromParcel(parcel: Parcel): FashionItemListData = FashionItemListData(
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<ItemListDataSearchResModel>(size)
                    repeat(size) {
                        list.add(com.valvilio.ecma.openapi.fashion.models.ItemListDataSearchResModel.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
        )

        override fun newArray(size: Int): Array<FashionItemListData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionItemListData> = Creator()
    }
}
