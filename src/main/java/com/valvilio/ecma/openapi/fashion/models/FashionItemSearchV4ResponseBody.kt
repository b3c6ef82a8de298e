/*
 * Carries the body of a search response: optional item-search results and optional favorite-items
 * results, named by Moshi JSON keys and Parcelable. Each field is written as a flag, either 0 for
 * null or 1 followed by its data, and createFromParcel reads them in the same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionItemSearchV4ResponseBody(
    @Json(name = "itemSearchInfo") val itemSearchInfo: FashionItemSearchV4Data? = null,
    @Json(name = "favoriteItemsInfo") val favoriteItemsInfo: FashionItemSearchfavoriteItemsInfoV4Data? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, with results present and favorites absent, this writes 1, the results'
        // data, then 0.
        if (itemSearchInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            itemSearchInfo.writeToParcel(dest, flags)
        }
        if (favoriteItemsInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            favoriteItemsInfo.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FashionItemSearchV4ResponseBody> {

        /**
         * Field order must mirror writeToParcel, since reading favoriteItemsInfo first would take
         * the results flag as its own.
         */
        override fun createFromParcel(source: Parcel): FashionItemSearchV4ResponseBody {
            return FashionItemSearchV4ResponseBody(
                itemSearchInfo = if (source.readInt() == 0) null else FashionItemSearchV4Data.CREATOR.createFromParcel(source),
                favoriteItemsInfo = if (source.readInt() == 0) null else FashionItemSearchfavoriteItemsInfoV4Data.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<FashionItemSearchV4ResponseBody?> {
            return arrayOfNulls(size)
        }
    }
}
