/*
 * Holds three optional banner lists bound by Moshi to the JSON keys in the annotations, and makes
 * the object Parcelable. writeToParcel writes the carousel, campaign and alert lists in that
 * order, and CREATOR.createFromParcel reads them in the same order, so any field added or
 * reordered must be handled identically in both. Element encoding is delegated to each element
 * type's writeToParcel and CREATOR, which must agree with each other.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

public data class FashionBannerInfoData1(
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
   * For every list the layout is flag, size, elements; a single alert message with the other two
   * lists null writes 0, 0, 1, 1, then the message.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
  // Writing just 0 for null, rather than a size of 0, lets the reader restore null instead of an
  // empty list.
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
   * Yields, for instance, FashionBannerInfoData1(carouselBannerInfo=[...],
   * campaignBannerInfo=null, alertMessageInfo=[...]); a null list prints as null.
   */
  override fun toString(): String = buildString {
  append("FashionBannerInfoData1")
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

  public companion object CREATOR : Parcelable.Creator<FashionBannerInfoData1> {
    override fun createFromParcel(parcel: Parcel): FashionBannerInfoData1 {
      // A flag of 0 means the list was null; any other flag is followed by a size, and MutableList
      // invokes the element creator once per slot, each read moving the parcel forward.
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
      return FashionBannerInfoData1(carouselBannerInfo, campaignBannerInfo, alertMessageInfo)
    }

    override fun newArray(size: Int): Array<FashionBannerInfoData1?> {
      return arrayOfNulls(size)
    }
  }
}
