/*
 * Holds optional include and exclude string lists, bound by Moshi to JSON keys of the same names,
 * and parcels both with the Android string-list helpers in a fixed order.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class FashionFavoriteCategoryListRequestCommon(
    @Json(name = "include") val include: List<String>? = null,
    @Json(name = "exclude") val exclude: List<String>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList records a null list as length -1, which createStringArrayList turns back
        // into null, so null and empty stay distinct.
        parcel.writeStringList(include)
        parcel.writeStringList(exclude)
    }

    companion object CREATOR : Parcelable.Creator<FashionFavoriteCategoryListRequestCommon> {
        override fun createFromParcel(parcel: Parcel): FashionFavoriteCategoryListRequestCommon {
            return FashionFavoriteCategoryListRequestCommon(
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<FashionFavoriteCategoryListRequestCommon?> {
            return arrayOfNulls(size)
        }
    }
}
