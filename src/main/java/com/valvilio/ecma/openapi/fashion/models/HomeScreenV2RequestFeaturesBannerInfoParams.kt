/*
 * Carries the optional sex value used as the banner section's params, under the JSON key "sex",
 * and parcels it as one string. HomeScreenV2RequestFeaturesBannerInfo writes it after a presence
 * flag and reads it back through CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class HomeScreenV2RequestFeaturesBannerInfoParams(
    @Json(name = "sex") val sex: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sex)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HomeScreenV2RequestFeaturesBannerInfoParams> {
        /**
         * Reads the single string written by writeToParcel. A null value comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): HomeScreenV2RequestFeaturesBannerInfoParams {
            return HomeScreenV2RequestFeaturesBannerInfoParams(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HomeScreenV2RequestFeaturesBannerInfoParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeScreenV2RequestFeaturesBannerInfoParams> = Creator()
    }
}
