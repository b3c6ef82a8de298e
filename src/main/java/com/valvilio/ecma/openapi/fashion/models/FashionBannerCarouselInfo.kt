/*
 * Carries one banner carousel entry, an optional image path, alt text and link, mapped from JSON
 * keys by Moshi and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel handle the three strings in the same fixed order, so any field change
 * must touch both.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionBannerCarouselInfo (

  @Json(name = "imagePath") val imagePath : String? = null,
  @Json(name = "alt") val alt : String? = null,
  @Json(name = "url") val url : String? = null

) : Parcelable {

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(imagePath)
    out.writeString(alt)
    out.writeString(url)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<FashionBannerCarouselInfo> {
    override fun createFromParcel(parcel: Parcel): FashionBannerCarouselInfo {
      return FashionBannerCarouselInfo(
        imagePath = parcel.readString(),
        alt = parcel.readString(),
        url = parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<FashionBannerCarouselInfo?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<FashionBannerCarouselInfo> = Creator()
  }
}
