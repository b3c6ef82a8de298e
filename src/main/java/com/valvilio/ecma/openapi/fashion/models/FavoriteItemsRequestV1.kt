/*
 * Pairs a FashionItemSearchRequestCommon with a FavoriteItemsRequestFeaturesV1 under the common
 * and features JSON keys and makes the pair Parcelable. Each nested object is written as 0 for
 * null, or as 1 followed by its own writeToParcel output, with common before features. The Creator
 * mirrors this order, so a request with only features set parcels as 0, 1, then the features
 * layout.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * Request object for favorite items.
 */
public data class FavoriteItemsRequestV1(
  @Json(name = "common")
  val common: FashionItemSearchRequestCommon? = null,
  @Json(name = "features")
  val features: FavoriteItemsRequestFeaturesV1? = null,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
    if (common == null) {
      writeInt(0)
    } else {
      writeInt(1)
      common.writeToParcel(parcel, flags)
    }
    if (features == null) {
      writeInt(0)
    } else {
      writeInt(1)
      features.writeToParcel(parcel, flags)
    }
  }

  public class Creator : Parcelable.Creator<FavoriteItemsRequestV1> {
    /**
     * If common's nested layout is read short or long, the features flag is taken from the wrong
     * position, so nested writers and readers must stay in step.
     */
    override fun createFromParcel(parcel: Parcel): FavoriteItemsRequestV1 = with(parcel) {
      FavoriteItemsRequestV1(
        common = if (readInt() == 0) null else FashionItemSearchRequestCommon.CREATOR.createFromParcel(parcel),
        features = if (readInt() == 0) null else FavoriteItemsRequestFeaturesV1.CREATOR.createFromParcel(parcel),
      )
    }

    override fun newArray(size: Int): Array<FavoriteItemsRequestV1?> = arrayOfNulls(size)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<FavoriteItemsRequestV1> = Creator()
  }
}
