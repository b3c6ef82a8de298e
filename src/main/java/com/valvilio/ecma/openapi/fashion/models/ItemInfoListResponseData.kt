/*
 * Holds an optional list of search result models and parcels it by hand: a presence flag, then a
 * count, then each element inline. Reading follows the same steps, so an empty list stays distinct
 * from null: an empty list writes 1 then 0, and null writes only 0.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

public data class ItemInfoListResponseData(
    @Json(name = "searchResModel")
    public val searchResModel: List<ItemListDataSearchResModel>? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then the element count, then each element
        if (searchResModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(searchResModel.size)
            for (item in searchResModel) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    public companion object CREATOR : Parcelable.Creator<ItemInfoListResponseData> {
        override fun createFromParcel(parcel: Parcel): ItemInfoListResponseData =
            with(parcel) {
                ItemInfoListResponseData(
                    searchResModel = if (readInt() == 0) {
                        null
                    } else {
                        // The count says how many nested objects follow. For example, a list of 3
                        // writes 1, then 3, then three elements, and repeat(3) reads them back in
                        // order.
                        val size = readInt()
                        val list = ArrayList<ItemListDataSearchResModel>(size)
                        repeat(size) {
                            list.add(ItemListDataSearchResModel.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                )
            }

        override fun newArray(size: Int): Array<ItemInfoListResponseData?> = arrayOfNulls(size)
    }
}
