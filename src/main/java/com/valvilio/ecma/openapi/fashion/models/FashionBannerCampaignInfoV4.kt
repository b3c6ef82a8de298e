/*
 * Extends the campaign fields with a nullable list of campaign day numbers, keeping the Moshi JSON
 * mapping and Parcelable support. The three strings go through the Parcel as plain strings. The
 * list is written by hand as a presence flag, then its size, then its ints, and the private
 * constructor decodes this same layout.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionBannerCampaignInfoV4 (

    @Json(name = "imagePath")
    val imagePath: String? = null,

    @Json(name = "alt")
    val alt: String? = null,

    @Json(name = "url")
    val url: String? = null,

    @Json(name = "campaignDays")
    val campaignDays: List<Int>? = null

) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<Int>(size)
            for (i in 0 until size) {
                list.add(parcel.readInt())
            }
            list
        })

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        parcel.writeString(imagePath)
        parcel.writeString(alt)
        parcel.writeString(url)
        campaignDays.let {
            if (it == null) writeInt(0) else {
                // presence marker, then size, then the elements
                writeInt(1)
                writeInt(it.size)
                it.forEach { value -> writeInt(value) }
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FashionBannerCampaignInfoV4> = object : Parcelable.Creator<FashionBannerCampaignInfoV4> {

            override fun createFromParcel(parcel: Parcel) = FashionBannerCampaignInfoV4(parcel)

            override fun newArray(size: Int): Array<FashionBannerCampaignInfoV4?> = arrayOfNulls(size)

        }

    }

}
