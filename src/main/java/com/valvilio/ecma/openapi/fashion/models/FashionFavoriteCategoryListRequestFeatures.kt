/*
 * Wraps an optional favoriteCategoryListInfo object, mapped by Moshi to the JSON key of that name.
 * It parcels the object as a presence int, followed by the object's own parcel data only when it
 * is non-null.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class FashionFavoriteCategoryListRequestFeatures(
    @Json(name = "favoriteCategoryListInfo")
    val favoriteCategoryListInfo: FavoriteCategoryListRequestInfo? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (favoriteCategoryListInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            favoriteCategoryListInfo.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FashionFavoriteCategoryListRequestFeatures> {
        override fun createFromParcel(parcel: Parcel): FashionFavoriteCategoryListRequestFeatures {
            return FashionFavoriteCategoryListRequestFeatures(
                if (parcel.readInt() == 0) null else FavoriteCategoryListRequestInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FashionFavoriteCategoryListRequestFeatures?> {
            return arrayOfNulls(size)
        }
    }
}
