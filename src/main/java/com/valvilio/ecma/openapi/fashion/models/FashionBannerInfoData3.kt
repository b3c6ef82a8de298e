/*
 * Carries three optional lists of banner entries across Android Parcels, with each list mapped
 * from JSON by its @Json key name. writeToParcel and CREATOR.createFromParcel are a matched pair:
 * the reader consumes flags, sizes and elements in exactly the order the writer emits them. A
 * change to either method must therefore be mirrored in the other.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * @param alertMessageInfo お知らせ表示情報
 */
data class FashionBannerInfoData3 (

    @Json(name = "carouselBannerInfo") val carouselBannerInfo: List<FashionBannerCarouselInfo>? = null,

    @Json(name = "campaignBannerInfo") val campaignBannerInfo: List<FashionBannerCampaignInfoV4>? = null,

    /* お知らせ表示情報 */
    @Json(name = "alertMessageInfo") val alertMessageInfo: List<FashionBannerAlertMessage>? = null

) : Parcelable {

    // Each list is written as a presence flag, then its size, then its elements.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null writes only flag 0; a two-item list writes 1, 2, then both items; an empty list
        // writes 1, 0 and reads back as an empty list, not as null.
        if (carouselBannerInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(carouselBannerInfo.size)
            // Each element is read back through its own type's CREATOR, so the element formats
            // must agree as well.
            for (e in carouselBannerInfo) e.writeToParcel(parcel, flags)
        }

        if (campaignBannerInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(campaignBannerInfo.size)
            for (e in campaignBannerInfo) e.writeToParcel(parcel, flags)
        }

        if (alertMessageInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(alertMessageInfo.size)
            for (e in alertMessageInfo) e.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FashionBannerInfoData3> {
        override fun createFromParcel(parcel: Parcel): FashionBannerInfoData3 {
            // Arguments are evaluated left to right, so each list reads its flag, then its size
            // only when the flag is nonzero, then that many elements.
            return FashionBannerInfoData3(
                if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<FashionBannerCarouselInfo>(size).apply { repeat(size) { add(FashionBannerCarouselInfo.CREATOR.createFromParcel(parcel)) } } },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<FashionBannerCampaignInfoV4>(size).apply { repeat(size) { add(FashionBannerCampaignInfoV4.CREATOR.createFromParcel(parcel)) } } },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<FashionBannerAlertMessage>(size).apply { repeat(size) { add(FashionBannerAlertMessage.CREATOR.createFromParcel(parcel)) } } }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FashionBannerInfoData3>(size)
    }
}
