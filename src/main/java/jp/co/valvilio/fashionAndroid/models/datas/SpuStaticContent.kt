/*
 * Carries a banner image URL and a max point value, both nullable strings, across parcels. The
 * parcel constructor and writeToParcel must keep the same field order, and the companion holds
 * string key constants alongside the creator.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable

data class SpuStaticContent(
        val bannerImageUrl: String? = null,
        val maxPoint: String? = null) : Parcelable {
    /**
     * Reads in the order writeToParcel writes: bannerImageUrl first, then maxPoint.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bannerImageUrl)
        parcel.writeString(maxPoint)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        const val MAX_POINT_RATE = "MAX_POINT_RATE"
        const val SPU_BANNER_IMAGE_URL = "SPU_BANNER_IMAGE_URL"
        const val CWD_ANNOUNCEMENT = "CWD_ANNOUNCEMENT"
        const val CWD_ANNOUNCEMENT_LINK = "CWD_ANNOUNCEMENT_LINK"
        const val INFO_MARK_ICON_RED = "INFO_MARK_ICON_RED"

        @JvmField
        val CREATOR: Parcelable.Creator<SpuStaticContent> = object : Parcelable.Creator<SpuStaticContent> {
            override fun createFromParcel(parcel: Parcel): SpuStaticContent {
                return SpuStaticContent(parcel)
            }

            override fun newArray(size: Int): Array<SpuStaticContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
