/*
 * Models three optional banner lists that Moshi fills from the JSON keys given in the annotations,
 * and serializes them to and from an Android Parcel. writeToParcel and CREATOR.createFromParcel
 * share one fixed layout of carousel, then campaign, then alert lists, so the read order must
 * match the write order exactly. Each list element handles its own bytes through its type's
 * writeToParcel and CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

public data class FashionBannerInfoData2(
  @Json(name = "carouselBannerInfo") public val carouselBannerInfo:
      List<FashionBannerCarouselInfo>? =
      null,
  @Json(name = "campaignBannerInfo") public val campaignBannerInfo:
      List<FashionBannerCampaignInfo>? =
      null,
  @Json(name = "alertMessageInfo") public val alertMessageInfo:
      List<FashionBannerAlertMessage>? =
      null,
) : Parcelable {
  override fun describeContents(): Int = 0

  /**
   * Per list the parcel holds a presence flag, the size and then the elements; three campaign
   * banners alone write 0, 1, 3, banner, banner, banner, 0.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
  // Only the 0 flag is written for null, so null and an empty list, which writes 1 and 0, stay
  // distinguishable.
  if (carouselBannerInfo == null) {
    out.writeInt(0)
  } else {
    out.writeInt(1)
    out.writeInt(carouselBannerInfo.size)
    carouselBannerInfo.forEach {
      it.writeToParcel(out, flags)
    }
  }
  if (campaignBannerInfo == null) {
    out.writeInt(0)
  } else {
    out.writeInt(1)
    out.writeInt(campaignBannerInfo.size)
    campaignBannerInfo.forEach {
      it.writeToParcel(out, flags)
    }
  }
  if (alertMessageInfo == null) {
    out.writeInt(0)
  } else {
    out.writeInt(1)
    out.writeInt(alertMessageInfo.size)
    alertMessageInfo.forEach {
      it.writeToParcel(out, flags)
    }
  }
  }

  /**
   * Gives output like FashionBannerInfoData2(carouselBannerInfo=null, campaignBannerInfo=null,
   * alertMessageInfo=[...]), using each list's own toString.
   */
  override fun toString(): String = buildString {
  append("FashionBannerInfoData2")
  append('(')
  append("carouselBannerInfo=")
  append(carouselBannerInfo)
  append(',')
  append(' ')
  append("campaignBannerInfo=")
  append(campaignBannerInfo)
  append(',')
  append(' ')
  append("alertMessageInfo=")
  append(alertMessageInfo)
  append(')')
  }

  public companion object CREATOR : Parcelable.Creator<FashionBannerInfoData2> {
    override fun createFromParcel(parcel: Parcel): FashionBannerInfoData2 {
      // Mirrors writeToParcel: flag 0 gives null; otherwise a size is read and MutableList calls
      // the element creator that many times, each call consuming that element's bytes in sequence.
      val carouselBannerInfo: List<FashionBannerCarouselInfo>? = if (parcel.readInt() == 0) {
        null
      } else {
        val carouselBannerInfo_SIZE_0 = parcel.readInt()
        MutableList(carouselBannerInfo_SIZE_0) {
          FashionBannerCarouselInfo.CREATOR.createFromParcel(parcel)
        }
      }
      val campaignBannerInfo: List<FashionBannerCampaignInfo>? = if (parcel.readInt() == 0) {
        null
      } else {
        val campaignBannerInfo_SIZE_0 = parcel.readInt()
        MutableList(campaignBannerInfo_SIZE_0) {
          FashionBannerCampaignInfo.CREATOR.createFromParcel(parcel)
        }
      }
      val alertMessageInfo: List<FashionBannerAlertMessage>? = if (parcel.readInt() == 0) {
        null
      } else {
        val alertMessageInfo_SIZE_0 = parcel.readInt()
        MutableList(alertMessageInfo_SIZE_0) {
          FashionBannerAlertMessage.CREATOR.createFromParcel(parcel)
        }
      }
      return FashionBannerInfoData2(carouselBannerInfo, campaignBannerInfo, alertMessageInfo)
    }

    override fun newArray(size: Int): Array<FashionBannerInfoData2?> {
      return arrayOfNulls(size)
    }
  }
}
