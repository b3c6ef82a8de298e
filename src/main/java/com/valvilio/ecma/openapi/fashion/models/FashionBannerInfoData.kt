/*
 * Carries three optional banner lists that Moshi maps from the JSON keys named in the annotations,
 * and lets the object pass through an Android Parcel. writeToParcel emits the lists in a fixed
 * order (carousel, campaign, alert), and CREATOR.createFromParcel reads them back in that same
 * order, so the two methods must change together. Each element is written and read by its own
 * type, whose read must consume exactly what its write produced.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

public data class FashionBannerInfoData(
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
   * Each list becomes a presence flag, then a size, then its elements; for example, two carousel
   * items, no campaign list and an empty alert list give 1, 2, item, item, 0, 1, 0.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
  // A null list writes only the 0 flag, which keeps null distinct from an empty list when the
  // object is read back.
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
   * Produces text such as FashionBannerInfoData(carouselBannerInfo=null, campaignBannerInfo=[...],
   * alertMessageInfo=null), with each list printed by its own toString.
   */
  override fun toString(): String = buildString {
  append("FashionBannerInfoData")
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

  public companion object CREATOR : Parcelable.Creator<FashionBannerInfoData> {
    override fun createFromParcel(parcel: Parcel): FashionBannerInfoData {
      // Reading mirrors the write: a 0 flag yields null; otherwise the next int is the size, and
      // MutableList calls the element creator that many times, with each call advancing the
      // parcel.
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
      return FashionBannerInfoData(carouselBannerInfo, campaignBannerInfo, alertMessageInfo)
    }

    override fun newArray(size: Int): Array<FashionBannerInfoData?> {
      return arrayOfNulls(size)
    }
  }
}
