/*
 * Holds one campaign entry for the SPU detail list and flattens it into an Android Parcel so it
 * can pass between components. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. The header comes first and the rest follow in declaration order. Each
 * nullable non-string value, including the nested banner, is prefixed by an int flag: 0 for null,
 * 1 for present. getBannerType turns an enum and a numeric type into one SpuCampaignType. The two
 * mutable UI fields sit outside the constructor, so they are not parceled and are not part of
 * equals or copy.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable

import jp.co.valvilio.fashionAndroid.ui.mypage.spu.detail.SpuDetailAdapter

/**
 * Campaign data shown on the SPU detail screen
 */
data class SpuCampaign(
    val header: SpuCampaignHeader = SpuCampaignHeader(),
    val banner: SpuCampaignBanner? = null,
    val qualified: Boolean? = false,
    val statusIconSvg: String? = null,
    val rate: Double? = null,
    val iconSvg: String? = null,
    val subtitle: String? = null,
    val icon: String? = null,
    val link: String? = null,
    val statusIcon: String? = null,
    val description: String? = null,
    val id: String? = null,
    val spuxCampaignId: String? = null,
    val title: String? = null,
    val type: Double? = null,
    val bannerType: SpuCampaignType? = null,
    val isBasePoint: Boolean = spuxCampaignId == SPUX_CAMPAIGN_ID_NORMAL,
    val isVariableRate: Boolean? = null,
    /** A campaign with the gift flag and no purchase, shown at its max rate. */
    val isMaxRateOnlyCampaign: Boolean = false
) : Parcelable {

    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        SpuCampaignHeader.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SpuCampaignBanner.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readParcelable(SpuCampaign::class.java.classLoader),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    /**
     * UI state for the adapter. Because it is declared in the body, it resets to false after
     * unparceling, and equals, hashCode and copy ignore it.
     */
    var isExpanded: Boolean = false

    /**
     * Defaults to Footer and, like isExpanded, is not written to the parcel, so a restored
     * instance always starts at Footer.
     */
    var spuDetailUiType: SpuDetailAdapter.UiType = SpuDetailAdapter.UiType.Footer

    /**
     * Writes in the same order the Parcel constructor reads. Adding or moving a field here without
     * mirroring it there shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        header.writeToParcel(parcel, flags)
        if (banner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            banner.writeToParcel(parcel, flags)
        }
        if (qualified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (qualified) 1 else 0)
        }
        parcel.writeString(statusIconSvg)
        if (rate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rate)
        }
        parcel.writeString(iconSvg)
        parcel.writeString(subtitle)
        parcel.writeString(icon)
        parcel.writeString(link)
        parcel.writeString(statusIcon)
        parcel.writeString(description)
        parcel.writeString(id)
        parcel.writeString(spuxCampaignId)
        parcel.writeString(title)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(type)
        }
        // Written as a nested Parcelable and read back using this class's class loader.
        parcel.writeParcelable(bannerType, flags)
        // Written as stored, so a restored copy keeps a value that was passed explicitly instead
        // of derived from spuxCampaignId.
        parcel.writeInt(if (isBasePoint) 1 else 0)
        if (isVariableRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isVariableRate) 1 else 0)
        }
        parcel.writeInt(if (isMaxRateOnlyCampaign) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val SPUX_CAMPAIGN_ID_NORMAL = "normal"
        const val SPUX_CAMPAIGN_ID_FASHION = "rakutenRBA"
        const val SECTION_ID_BASE = "spuBasePoint"
        const val SECTION_ID_BONUS = "bonusPoint"
        const val SECTION_ID_START = "startPointCampaigns"
        @JvmField
        val CREATOR = object : Parcelable.Creator<SpuCampaign> {
            override fun createFromParcel(parcel: Parcel): SpuCampaign {
                return SpuCampaign(parcel)
            }

            override fun newArray(size: Int): Array<SpuCampaign?> {
                return arrayOfNulls(size)
            }
        }

        private const val BANNER_TYPE_BASE = 1
        private const val BANNER_TYPE_BONUS = 0.0
        private const val BANNER_TYPE_BASE_IN_START_POINT = 2.0

        /**
         * Bonus takes priority: an enum of Bonus or a type of 0.0 gives Bonus, so type 2.0 with
         * enum Bonus still gives Bonus. Otherwise type 2.0 gives StartPoint, and every other case,
         * including both null, gives Base.
         */
        fun getBannerType(spuCampaignType: SpuCampaignType?, type: Double?): SpuCampaignType {
            return if ((spuCampaignType == SpuCampaignType.Bonus || type == BANNER_TYPE_BONUS)) {
                SpuCampaignType.Bonus
            } else if ((type == BANNER_TYPE_BASE_IN_START_POINT)) {
                SpuCampaignType.StartPoint
            } else {
                SpuCampaignType.Base
            }
        }
    }

}
