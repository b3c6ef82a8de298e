/*
 * Carries three optional code strings for one favorite item, keyed in JSON as modelCd,
 * productColorCd and siteCd. It parcels them as three strings in a fixed order, which the creator
 * reads back in the same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FavItmReqParamsParamsFavoriteList(
    @Json(name = "modelCd")
    val modelCd: String? = null,
    @Json(name = "productColorCd")
    val productColorCd: String? = null,
    @Json(name = "siteCd")
    val siteCd: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so no field needs its own presence flag.
        parcel.writeString(modelCd)
        parcel.writeString(productColorCd)
        parcel.writeString(siteCd)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavItmReqParamsParamsFavoriteList> {
        override fun createFromParcel(parcel: Parcel): FavItmReqParamsParamsFavoriteList {
            // Arguments are positional, and all three fields are strings, so reading out of write
            // order would silently swap values between fields.
            return FavItmReqParamsParamsFavoriteList(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FavItmReqParamsParamsFavoriteList?> {
            return arrayOfNulls(size)
        }
    }
}
