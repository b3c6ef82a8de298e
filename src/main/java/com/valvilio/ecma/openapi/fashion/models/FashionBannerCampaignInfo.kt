/*
 * Holds a banner campaign's image path, alt text and link as nullable strings, mapped from JSON by
 * Moshi and made Parcelable.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionBannerCampaignInfo (

    @Json(name = "imagePath")
    val imagePath: String? = null,

    @Json(name = "alt")
    val alt: String? = null,

    @Json(name = "url")
    val url: String? = null

) : Parcelable {

    /**
     * The read order must match writeToParcel (imagePath, alt, then url), or values silently land
     * in the wrong fields.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        parcel.writeString(imagePath)
        parcel.writeString(alt)
        parcel.writeString(url)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FashionBannerCampaignInfo> = object : Parcelable.Creator<FashionBannerCampaignInfo> {

            override fun createFromParcel(parcel: Parcel) = FashionBannerCampaignInfo(parcel)

            // Returns an array of nulls that the Parcel code fills in.
            override fun newArray(size: Int): Array<FashionBannerCampaignInfo?> = arrayOfNulls(size)

        }

    }

}
