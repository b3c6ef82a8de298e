/*
 * Groups a FavoriteItemsRequestDataParam1 with include and exclude string lists under Moshi JSON
 * keys and makes them Parcelable. The parcel holds a presence flag, then the nested params fields
 * when present, then include, then exclude. The Creator reads in that same sequence and hands the
 * nested part to FavoriteItemsRequestDataParam1.CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * 検索パラメータ
 */
public data class FavoriteItemsRequestParams(
  @Json(name = "params")
  val params: FavoriteItemsRequestDataParam1? = null,
  @Json(name = "include")
  val include: List<String>? = null,
  @Json(name = "exclude")
  val exclude: List<String>? = null,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
    if (params == null) {
      writeInt(0)
    } else {
      writeInt(1)
      params.writeToParcel(parcel, flags)
    }
    // These lists come after the nested params, so the Creator must finish reading params before
    // it calls createStringArrayList.
    writeStringList(include)
    writeStringList(exclude)
  }

  public class Creator : Parcelable.Creator<FavoriteItemsRequestParams> {
    override fun createFromParcel(parcel: Parcel): FavoriteItemsRequestParams = with(parcel) {
      FavoriteItemsRequestParams(
        params = if (readInt() == 0) null else FavoriteItemsRequestDataParam1.CREATOR.createFromParcel(parcel),
        include = createStringArrayList(),
        exclude = createStringArrayList(),
      )
    }

    override fun newArray(size: Int): Array<FavoriteItemsRequestParams?> = arrayOfNulls(size)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<FavoriteItemsRequestParams> = Creator()
  }
}
