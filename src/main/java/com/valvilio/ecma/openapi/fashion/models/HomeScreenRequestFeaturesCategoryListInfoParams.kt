/*
 * Carries three optional strings used as the params of a category-list request, with Moshi JSON
 * names and Android Parcelable support. The strings are written and read in one fixed order with
 * no flags, since Parcel's string methods encode null directly.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class HomeScreenRequestFeaturesCategoryListInfoParams(

    @Json(name = "siteCd")
    val siteCd: String? = null,

    @Json(name = "inventoryFlg")
    val inventoryFlg: String? = null,

    @Json(name = "gender")
    val gender: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeScreenRequestFeaturesCategoryListInfoParams> = Creator()
    }

    class Creator : Parcelable.Creator<HomeScreenRequestFeaturesCategoryListInfoParams> {
        override fun createFromParcel(
            source: Parcel
        ): HomeScreenRequestFeaturesCategoryListInfoParams =
            HomeScreenRequestFeaturesCategoryListInfoParams(
                source.readString(),
                source.readString(),
                source.readString()
            )

        override fun newArray(
            size: Int
        ): Array<HomeScreenRequestFeaturesCategoryListInfoParams?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            // This order must match createFromParcel. All three fields are strings, so swapping
            // two writes would swap their values with no error.
            dest.writeString(siteCd)
            dest.writeString(inventoryFlg)
            dest.writeString(gender)
        }
}
