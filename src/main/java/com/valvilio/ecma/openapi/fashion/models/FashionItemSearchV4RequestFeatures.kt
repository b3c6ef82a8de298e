/*
 * Holds the two optional feature sections of a search request, bound to JSON keys through Moshi
 * annotations and moved between Android components as a Parcel. writeToParcel puts a presence int
 * before each field: 0 for null, or 1 followed by the nested object's own data. CREATOR reads the
 * same sequence back, so the two methods must keep the same field order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionItemSearchV4RequestFeatures(
    @Json(name = "itemSearchInfo") val itemSearchInfo: FashionItemSearchV4RequestItemSearchInfo? = null,
    @Json(name = "favoriteItemsInfo") val favoriteItemsInfo: FavoriteItemsRequestParams? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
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

    companion object CREATOR : Parcelable.Creator<FashionItemSearchV4RequestFeatures> {

        override fun createFromParcel(source: Parcel): FashionItemSearchV4RequestFeatures {
            // A 0 flag yields null and reads nothing more for that field. Otherwise the nested
            // creator consumes that object's bytes before the next flag is read.
            return FashionItemSearchV4RequestFeatures(
                itemSearchInfo = if (source.readInt() == 0) null else FashionItemSearchV4RequestItemSearchInfo.createFromParcel(source),
                favoriteItemsInfo = if (source.readInt() == 0) null else FavoriteItemsRequestParams.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<FashionItemSearchV4RequestFeatures?> {
            return arrayOfNulls(size)
        }
    }
}
