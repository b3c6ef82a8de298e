package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable

/**
 * This class contains the data of the spu campaign.
 * @param rate: Percentage of the campaign.
 * @param iconSvg: Svg of the icon of the campaign.
 * @param subtitle: Subtitle of the campaign.
 * @param icon: Icon of the campaign.
 * @param id: Identifier of the campaign.
 * @param maxRate: Max percentage of the campaign.
 * @param title: Title of the campaign.
 * @param type: Type of the campaign, derived from the id when not given.
 */
data class SpuCampaignHeader(
    val rate: Double? = null,
    val iconSvg: String? = null,
    val subtitle: String? = null,
    val icon: String? = null,
    val id: String? = null,
    val maxRate: Double? = null,
    val title: String? = null,
    val type: SpuCampaignType? = when (id) {
      "spuBasePoint" -> SpuCampaignType.Base
      "bonusPoint" -> SpuCampaignType.Bonus
      "startPointCampaigns" -> SpuCampaignType.StartPoint
      else -> null
    }) : Parcelable {
  // Reads fields in exactly the order writeToParcel writes them. Changing either side alone shifts
  // every later read. The type is passed in directly, so a null type stays null and is not derived
  // again from id.
  constructor(parcel: Parcel) : this(
      if (parcel.readInt() == 0) null else parcel.readDouble(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      if (parcel.readInt() == 0) null else parcel.readDouble(),
      parcel.readString(),
      parcel.readParcelable(SpuCampaignHeader::class.java.classLoader)) {
  }

  // Each nullable Double is preceded by a flag. 0 means null and no double follows; 1 means a
  // double follows. For example, rate 2.5 writes 1 then 2.5, while a null rate writes only 0.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (rate == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeDouble(rate)
    }
    parcel.writeString(iconSvg)
    parcel.writeString(subtitle)
    parcel.writeString(icon)
    parcel.writeString(id)
    if (maxRate == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeDouble(maxRate)
    }
    parcel.writeString(title)
    // writeParcelable records the class name, so reading restores Base, Bonus or StartPoint, or
    // null when type is null.
    parcel.writeParcelable(type, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<SpuCampaignHeader> {
    override fun createFromParcel(parcel: Parcel): SpuCampaignHeader {
      return SpuCampaignHeader(parcel)
    }

    override fun newArray(size: Int): Array<SpuCampaignHeader?> {
      return arrayOfNulls(size)
    }
  }
}
