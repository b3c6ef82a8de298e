/*
 * Wraps an optional FavoriteItemsRequestParams under the favoriteItemsInfo JSON key and makes it
 * Parcelable. writeToParcel writes 0 for null, or 1 followed by the nested object's own fields,
 * and the Creator reads that flag before handing the parcel to FavoriteItemsRequestParams.CREATOR,
 * so both sides depend on the same nested layout.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * Feature parameters of a favorite items request.
 */
public data class FavoriteItemsRequestFeaturesV1(
  @Json(name = "favoriteItemsInfo")
  val favoriteItemsInfo: FavoriteItemsRequestParams? = null,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
    if (favoriteItemsInfo == null) {
      writeInt(0)
    } else {
      writeInt(1)
      // The nested fields are written inline into this same parcel, with no length or type marker,
      // so the reader must consume exactly what was written here.
      favoriteItemsInfo.writeToParcel(parcel, flags)
    }
  }

  public class Creator : Parcelable.Creator<FavoriteItemsRequestFeaturesV1> {
    override fun createFromParcel(parcel: Parcel): FavoriteItemsRequestFeaturesV1 = with(parcel) {
      FavoriteItemsRequestFeaturesV1(
        favoriteItemsInfo = if (readInt() == 0) null else FavoriteItemsRequestParams.CREATOR.createFromParcel(parcel),
      )
    }

    override fun newArray(size: Int): Array<FavoriteItemsRequestFeaturesV1?> = arrayOfNulls(size)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<FavoriteItemsRequestFeaturesV1> = Creator()
  }
}
