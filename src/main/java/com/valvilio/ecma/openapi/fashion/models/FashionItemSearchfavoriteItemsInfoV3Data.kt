/*
 * Holds the favorites section of a search response as optional data and an optional error, mapped
 * to JSON by Moshi and Parcelable. Each field goes into the parcel as a presence flag, followed by
 * the nested object's data when the flag is 1. Both fields may be set or both may be null, since
 * nothing here requires exactly one.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class FashionItemSearchfavoriteItemsInfoV3Data(
    @Json(name = "data") val data: FavoriteItemsResponseData? = null,
    @Json(name = "error") val error: CommonErrorResponseCodeMessage? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
        if (error == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            error.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FashionItemSearchfavoriteItemsInfoV3Data> {

        override fun createFromParcel(source: Parcel): FashionItemSearchfavoriteItemsInfoV3Data {
            // parcelableCreator from kotlinx.parcelize finds the Creator of
            // FavoriteItemsResponseData from its type, while the error field uses its named
            // CREATOR directly.
            return FashionItemSearchfavoriteItemsInfoV3Data(
                data = if (source.readInt() == 0) null else parcelableCreator<FavoriteItemsResponseData>().createFromParcel(source),
                error = if (source.readInt() == 0) null else CommonErrorResponseCodeMessage.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<FashionItemSearchfavoriteItemsInfoV3Data?> {
            return arrayOfNulls(size)
        }
    }
}
