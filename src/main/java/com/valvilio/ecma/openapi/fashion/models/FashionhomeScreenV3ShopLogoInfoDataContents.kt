/*
 * Holds one shop logo entry that Moshi fills from JSON (image path, alt text, link URL and gender
 * flags) and sends it through an Android Parcel. writeToParcel and Creator.createFromParcel must
 * stay in step: first three strings in declaration order, then an int marker, then the nested
 * gender object only when the marker is 1.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionhomeScreenV3ShopLogoInfoDataContents(
    @Json(name = "imagePath")
    val imagePath: String? = null,
/**
 * ALT属性
*/
    @Json(name = "alt")
    val alt: String? = null,
/**
 * リンク先のURL
*/
    @Json(name = "url")
    val url: String? = null,
@Json(name = "gender")
    val gender: FashionhomeScreenV3ShopLogoInfoDataGender? = null) : Parcelable {

companion object { @JvmField val CREATOR: Parcelable.Creator<FashionhomeScreenV3ShopLogoInfoDataContents> = Creator() }
override fun describeContents(): Int {
return 0
}
override fun writeToParcel(parcel: Parcel, flags: Int) {
parcel.writeString(this.imagePath)
parcel.writeString(this.alt)
parcel.writeString(this.url)
// A 0 marker means gender is null and no nested fields follow, so the reader knows not to parse a
// gender object.
if (this.gender == null) {
parcel.writeInt(0)
} else {
parcel.writeInt(1)
this.gender.writeToParcel(parcel, flags)
}
}

 class  Creator : Parcelable.Creator<FashionhomeScreenV3ShopLogoInfoDataContents> {
     override fun createFromParcel(parcel: Parcel): FashionhomeScreenV3ShopLogoInfoDataContents {
         return FashionhomeScreenV3ShopLogoInfoDataContents(
             parcel.readString(),
             parcel.readString(),
             parcel.readString(),
             if (parcel.readInt() == 0) null else FashionhomeScreenV3ShopLogoInfoDataGender.CREATOR.createFromParcel(parcel)
         )
     }
     override fun newArray(size: Int)     = arrayOfNulls<FashionhomeScreenV3ShopLogoInfoDataContents>(size)
}

}
