/*
 * Holds one size or SKU entry of a product, with JSON keys named for Moshi through @Json, and lets
 * Android pass it between components as a Parcelable. writeToParcel writes the fifteen properties
 * in declaration order, and Creator.createFromParcel reads them back in exactly that order. The
 * two methods must therefore change together, because reordering, adding or dropping a field on
 * one side shifts every later read. The companion CREATOR is how the framework finds the code that
 * rebuilds instances.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable and defaults to null, so the constructor accepts any subset of
 * values. Being a data class, it compares by all fifteen properties.
 */
public data class ProductSizeInfoDataV1 public constructor(
    @Json(name = "inventoryExistFlg")
    public val inventoryExistFlg: Int? = null,
    @Json(name = "inventoryStatusFlg")
    public val inventoryStatusFlg: Int? = null,
    @Json(name = "skuCd")
    public val skuCd: String? = null,
    @Json(name = "sortNum")
    public val sortNum: Int? = null,
    @Json(name = "variantId")
    public val variantId: String? = null,
    @Json(name = "skuTags")
    public val skuTags: List<Int>? = null,
    @Json(name = "productSizeName")
    public val productSizeName: String? = null,
    @Json(name = "inventoryId")
    public val inventoryId: String? = null,
    @Json(name = "preorderFlg")
    public val preorderFlg: Int? = null,
    @Json(name = "rmsHChoiseName")
    public val rmsHChoiseName: String? = null,
    @Json(name = "arrivalDate")
    public val arrivalDate: String? = null,
    @Json(name = "arrivalJudgeDate")
    public val arrivalJudgeDate: String? = null,
    @Json(name = "arrivalMailFlg")
    public val arrivalMailFlg: Int? = null,
    @Json(name = "reserveFlg")
    public val reserveFlg: Int? = null,
    @Json(name = "arrivalFlg")
    public val arrivalFlg: Int? = null
) : Parcelable {
  /**
   * Returns 0 because the parcel holds only ints and strings, with no file descriptors or other
   * special objects.
   */
  override fun describeContents(): Int = 0

  // Nullable values are preceded by a presence flag: 0 for null, 1 for a value.
  override fun writeToParcel(dest: Parcel, flags: Int) {
    val inventoryExistFlgValue = inventoryExistFlg
    if (inventoryExistFlgValue == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(inventoryExistFlgValue)
    }
    val inventoryStatusFlgValue = inventoryStatusFlg
    if (inventoryStatusFlgValue == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(inventoryStatusFlgValue)
    }
    // Strings go through writeString, which handles null itself, so no presence flag is written
    // before them; the reader uses plain readString to match.
    dest.writeString(skuCd)
    val sortNumValue = sortNum
    if (sortNumValue == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(sortNumValue)
    }
    dest.writeString(variantId)
    // The list is written as a flag, then its size, then each element. For example, listOf(3, 7)
    // writes 1, 2, 3, 7; an empty list writes 1, 0; null writes only 0.
    val skuTagsValue = skuTags
    if (skuTagsValue == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(skuTagsValue.size)
      val iterator = skuTagsValue.iterator()
      while (iterator.hasNext()) {
        dest.writeInt((iterator.next() as Number).toInt())
      }
    }
    dest.writeString(productSizeName)
    dest.writeString(inventoryId)
    val preorderFlgValue = preorderFlg
    if (preorderFlgValue == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(preorderFlgValue)
    }
    dest.writeString(rmsHChoiseName)
    dest.writeString(arrivalDate)
    dest.writeString(arrivalJudgeDate)
    val arrivalMailFlgValue = arrivalMailFlg
    if (arrivalMailFlgValue == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(arrivalMailFlgValue)
    }
    val reserveFlgValue = reserveFlg
    if (reserveFlgValue == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(reserveFlgValue)
    }
    val arrivalFlgValue = arrivalFlg
    if (arrivalFlgValue == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(arrivalFlgValue)
    }
  }

  /**
   * Rebuilds an instance by consuming the parcel in the same sequence writeToParcel produced it.
   */
  public class Creator : Parcelable.Creator<ProductSizeInfoDataV1> {
    public override fun createFromParcel(source: Parcel): ProductSizeInfoDataV1 {
    // The flag is read first and the value only when the flag is nonzero. Any nonzero flag, not
    // just 1, counts as present.
    val inventoryExistFlgValue = if (source.readInt() == 0) {
       null 
    } else {
       source.readInt() 
    }
    val inventoryStatusFlgValue = if (source.readInt() == 0) {
       null 
    } else {
       source.readInt() 
    }
    val skuCdValue = source.readString()
    val sortNumValue = if (source.readInt() == 0) {
       null 
    } else {
       source.readInt() 
    }
    val variantIdValue = source.readString()
    val skuTagsValue = if (source.readInt() == 0) {
       null 
    } else {
        // Reads the count first, then that many ints, matching the size written before the
        // elements. A count of 0 gives an empty list, which stays distinct from null.
        List(source.readInt()) {
          source.readInt() 
         } 
    }
    val productSizeNameValue = source.readString()
    val inventoryIdValue = source.readString()
    val preorderFlgValue = if (source.readInt() == 0) {
       null 
    } else {
       source.readInt() 
    }
    val rmsHChoiseNameValue = source.readString()
    val arrivalDateValue = source.readString()
    val arrivalJudgeDateValue = source.readString()
    val arrivalMailFlgValue = if (source.readInt() == 0) {
       null 
    } else {
       source.readInt() 
    }
    val reserveFlgValue = if (source.readInt() == 0) {
       null 
    } else {
       source.readInt() 
    }
    val arrivalFlgValue = if (source.readInt() == 0) {
       null 
    } else {
       source.readInt() 
     }
    // The arguments are positional, so they must follow the primary constructor's parameter order.
    // That order happens to be the parcel order as well.
    return ProductSizeInfoDataV1(
        inventoryExistFlgValue, 
        inventoryStatusFlgValue, 
        skuCdValue, 
        sortNumValue, 
        variantIdValue, 
        skuTagsValue, 
        productSizeNameValue, 
        inventoryIdValue, 
        preorderFlgValue, 
        rmsHChoiseNameValue, 
        arrivalDateValue, 
        arrivalJudgeDateValue, 
        arrivalMailFlgValue, 
        reserveFlgValue, 
        arrivalFlgValue)
    }

    /**
     * Fills the new array with nulls; the framework fills the slots in afterwards.
     */
    public override fun newArray(size: Int): Array<ProductSizeInfoDataV1?> = arrayOfNulls(size)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<ProductSizeInfoDataV1> = Creator()
  }
}
