/*
 * Wraps a favorite items response that holds the item data or an error object, each optional,
 * mapped from the "data" and "error" JSON keys. Each is parcelled as a 0 or 1 presence int
 * followed by the nested object's fields, with data before error. The Creator reads them back in
 * that order.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

data class FashionhomeScreenV4favoriteItemsInfo(
    /* お気に入りアイテムを返します */
    @Json(name = "data")
    val data: FavoriteItemsResponseData? = null,
    /* リクエストを処理するのに発生したエラーを返します */
    @Json(name = "error")
    val error: CommonErrorResponseCodeMessage? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FashionhomeScreenV4favoriteItemsInfo> {
        override fun createFromParcel(
            parcel: Parcel
        ): FashionhomeScreenV4favoriteItemsInfo {
            return FashionhomeScreenV4favoriteItemsInfo(
                if (parcel.readInt() == 0)
                    null
                else
                    parcelableCreator<FavoriteItemsResponseData>().createFromParcel(parcel),
                if (parcel.readInt() == 0)
                    null
                else
                    CommonErrorResponseCodeMessage.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(
            size: Int
        ): Array<FashionhomeScreenV4favoriteItemsInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionhomeScreenV4favoriteItemsInfo> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        // The error flag follows the data block, so data's writeToParcel must write exactly what
        // its creator reads.
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            error.writeToParcel(parcel, flags)
        }
    }

}
