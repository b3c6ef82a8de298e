/*
 * Holds the optional banner colors, icon and text for a campaign, and parcels them as five
 * nullable strings. The Parcel constructor reads them in the same order writeToParcel writes them,
 * so the two must change together. SpuCampaign writes this only after a presence flag.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable

data class SpuCampaignBanner(
    val backgroundColor: String? = null,
    val iconSvg: String? = null,
    val icon: String? = null,
    val text: String? = null,
    val textColor: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * writeString accepts null, so each field round-trips without its own presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        parcel.writeString(iconSvg)
        parcel.writeString(icon)
        parcel.writeString(text)
        parcel.writeString(textColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SpuCampaignBanner> {
            override fun createFromParcel(parcel: Parcel): SpuCampaignBanner {
                return SpuCampaignBanner(parcel)
            }

            override fun newArray(size: Int): Array<SpuCampaignBanner?> {
                return arrayOfNulls(size)
            }
        }
    }
}
