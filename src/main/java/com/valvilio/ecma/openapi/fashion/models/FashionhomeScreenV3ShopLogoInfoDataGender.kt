/*
 * Carries three optional audience flags from JSON and parcels each flag as one or two ints, so
 * null, false and true all survive a round trip. Both sides use the order men, women, kids.
 * Changing the order on only one side shifts every later value.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionhomeScreenV3ShopLogoInfoDataGender(
/**
 * メンズフラグ
*/
    @Json(name = "men")
    val men: Boolean? = null,
/**
 * レディースフラグ
*/
    @Json(name = "women")
    val women: Boolean? = null,
/**
 * キッズフラグ
*/
    @Json(name = "kids")
    val kids: Boolean? = null) : Parcelable {

companion object { @JvmField val CREATOR: Parcelable.Creator<FashionhomeScreenV3ShopLogoInfoDataGender> = Creator() }
override fun describeContents(): Int {
return 0
}
override fun writeToParcel(parcel: Parcel, flags: Int) {
// each flag: presence marker, then 1/0 for the value
if (this.men == null) {
parcel.writeInt(0)
} else {
parcel.writeInt(1)
parcel.writeInt(if (this.men) 1 else 0)
}
if (this.women == null) {
parcel.writeInt(0)
} else {
parcel.writeInt(1)
parcel.writeInt(if (this.women) 1 else 0)
}
if (this.kids == null) {
parcel.writeInt(0)
} else {
parcel.writeInt(1)
parcel.writeInt(if (this.kids) 1 else 0)
}
}
 class  Creator : Parcelable.Creator<FashionhomeScreenV3ShopLogoInfoDataGender> {
     override fun createFromParcel(parcel: Parcel): FashionhomeScreenV3ShopLogoInfoDataGender {
         return FashionhomeScreenV3ShopLogoInfoDataGender(
             if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
             if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
             if (parcel.readInt() == 0) null else (parcel.readInt() != 0)
         )
     }
     override fun newArray(size: Int)     = arrayOfNulls<FashionhomeScreenV3ShopLogoInfoDataGender>(size)
}
}
