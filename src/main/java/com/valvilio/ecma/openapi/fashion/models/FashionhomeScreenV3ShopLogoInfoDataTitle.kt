/*
 * Wraps one optional string, which Moshi maps from the JSON key "value", and parcels it as a
 * single string.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionhomeScreenV3ShopLogoInfoDataTitle(
    @Json(name = "value")
    val value: String? = null) : Parcelable {

companion object { @JvmField val CREATOR: Parcelable.Creator<FashionhomeScreenV3ShopLogoInfoDataTitle> = Creator() }
override fun describeContents(): Int {
return 0
}
override fun writeToParcel(parcel: Parcel, flags: Int) {
// writeString accepts null and readString gives null back, so a missing value round-trips without
// a separate marker int.
parcel.writeString(this.value)
}

 class  Creator : Parcelable.Creator<FashionhomeScreenV3ShopLogoInfoDataTitle> {
     override fun createFromParcel(parcel: Parcel): FashionhomeScreenV3ShopLogoInfoDataTitle {
         return FashionhomeScreenV3ShopLogoInfoDataTitle(
             parcel.readString()
         )
     }
     override fun newArray(size: Int)     = arrayOfNulls<FashionhomeScreenV3ShopLogoInfoDataTitle>(size)
}
}
