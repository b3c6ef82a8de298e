/*
 * Carries a campaign notification's banner, text, timing and type values, read by Moshi from JSON
 * keys of the same names, as an Android Parcelable. writeToParcel writes the eight strings in
 * declaration order, and Creator.createFromParcel reads them back positionally, so both sequences
 * must stay in step.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CampaignAplCampaignNotificationInfoFeature(
    @Json(name = "bannerImg")
    val bannerImg: String? = null,

    @Json(name = "bannerUrl")
    val bannerUrl: String? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "caption")
    val caption: String? = null,

    @Json(name = "endTime")
    val endTime: String? = null,

    @Json(name = "fireTime")
    val fireTime: String? = null,

    @Json(name = "hideTime")
    val hideTime: String? = null,

    @Json(name = "type")
    val type: String? = null
) : Parcelable {

    /**
     * Any field may be null; writeString accepts null, so missing values come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bannerImg)
        parcel.writeString(bannerUrl)
        parcel.writeString(title)
        parcel.writeString(caption)
        parcel.writeString(endTime)
        parcel.writeString(fireTime)
        parcel.writeString(hideTime)
        parcel.writeString(type)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CampaignAplCampaignNotificationInfoFeature> {
        /**
         * Each readString fills the next constructor parameter, bannerImg through type, so
         * reordering or adding a field needs the same change in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): CampaignAplCampaignNotificationInfoFeature {
            return CampaignAplCampaignNotificationInfoFeature(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CampaignAplCampaignNotificationInfoFeature?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, the name Android looks up when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignAplCampaignNotificationInfoFeature> = Creator()
    }
}
