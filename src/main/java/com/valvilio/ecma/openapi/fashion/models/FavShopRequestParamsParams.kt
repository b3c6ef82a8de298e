/*
 * Holds an optional list of brand codes under the JSON key "brandCd" and parcels it with Parcel's
 * string-list helpers.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FavShopRequestParamsParams(
    @Json(name = "brandCd")
    val brandCd: List<String>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList marks null differently from an empty list, and createStringArrayList
        // restores null for that mark.
        parcel.writeStringList(brandCd)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavShopRequestParamsParams> {
        override fun createFromParcel(parcel: Parcel): FavShopRequestParamsParams {
            return FavShopRequestParamsParams(parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<FavShopRequestParamsParams?> {
            return arrayOfNulls(size)
        }
    }
}
