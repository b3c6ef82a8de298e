/*
 * Holds the model codes, paging and filter flags of a favorite items request, mapped to JSON keys
 * for Moshi and made Parcelable for Android. writeToParcel writes every field in a fixed order and
 * the Creator reads them back in that same order, so any field added or moved must change in both
 * places. The two nullable ints get an explicit presence flag, while the strings and the string
 * list are passed straight to Parcel.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * リクエストパラメータ
 *
 * @param modelCd モデルコード一覧
 * @param page   ページ番号
 * @param rows  1ページ当たりの表示件数
 * @param hideEndFlg  終了商品表示フラグ
 * @param inventoryFlg  在庫あり商品表示フラグ
 * @param sale  セール
 * @param eventType  イベントタイプ
 * @param couponFlg  クーポン
 * @param categoryLCd  カテゴリ LC
 * @param categoryMCd  カテゴリ MC
 */
public data class FavoriteItemsRequestDataParam1(
  @Json(name = "modelCd")
  val modelCd: List<String>? = null,
  @Json(name = "page")
  val page: Int? = null,
  @Json(name = "rows")
  val rows: Int? = null,
  @Json(name = "hideEndFlg")
  val hideEndFlg: String? = null,
  @Json(name = "inventoryFlg")
  val inventoryFlg: String? = null,
  @Json(name = "sale")
  val sale: String? = null,
  @Json(name = "eventType")
  val eventType: String? = null,
  @Json(name = "couponFlg")
  val couponFlg: String? = null,
  @Json(name = "categoryLCd")
  val categoryLCd: String? = null,
  @Json(name = "categoryMCd")
  val categoryMCd: String? = null,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
    writeStringList(modelCd)
    // A null page writes only 0; otherwise a 1 is followed by the value, so page = 3 writes 1 then
    // 3.
    if (page == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(page)
    }
    if (rows == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(rows)
    }
    writeString(hideEndFlg)
    writeString(inventoryFlg)
    writeString(sale)
    writeString(eventType)
    writeString(couponFlg)
    writeString(categoryLCd)
    writeString(categoryMCd)
  }

  public class Creator : Parcelable.Creator<FavoriteItemsRequestDataParam1> {
    /**
     * The first readInt() is the presence flag and the second runs only when that flag is nonzero,
     * matching the 0 or 1-plus-value pairs that writeToParcel wrote for page and rows.
     */
    override fun createFromParcel(parcel: Parcel): FavoriteItemsRequestDataParam1 = with(parcel) {
      FavoriteItemsRequestDataParam1(
        modelCd = createStringArrayList(),
        page = if (readInt() == 0) null else readInt(),
        rows = if (readInt() == 0) null else readInt(),
        hideEndFlg = readString(),
        inventoryFlg = readString(),
        sale = readString(),
        eventType = readString(),
        couponFlg = readString(),
        categoryLCd = readString(),
        categoryMCd = readString(),
      )
    }

    override fun newArray(size: Int): Array<FavoriteItemsRequestDataParam1?> = arrayOfNulls(size)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<FavoriteItemsRequestDataParam1> =
      Creator()
  }
}
