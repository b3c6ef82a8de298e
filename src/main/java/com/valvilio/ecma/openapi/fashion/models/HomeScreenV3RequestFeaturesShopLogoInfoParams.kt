/*
 * Holds one optional "sex" value for the shop logo request, read from JSON by Moshi and passed
 * between Android components as a Parcelable made of that single nullable string.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * Params of ShopLogo
 */
data class HomeScreenV3RequestFeaturesShopLogoInfoParams (

    @Json(name = "sex")
    val sex: String? = null

) : Parcelable {
    /**
     * Reads back the single string written by writeToParcel, so a null sex comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sex)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild instances and typed arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<HomeScreenV3RequestFeaturesShopLogoInfoParams> {
        override fun createFromParcel(parcel: Parcel): HomeScreenV3RequestFeaturesShopLogoInfoParams {
            return HomeScreenV3RequestFeaturesShopLogoInfoParams(parcel)
        }

        override fun newArray(size: Int): Array<HomeScreenV3RequestFeaturesShopLogoInfoParams?> {
            return arrayOfNulls(size)
        }
    }


}
