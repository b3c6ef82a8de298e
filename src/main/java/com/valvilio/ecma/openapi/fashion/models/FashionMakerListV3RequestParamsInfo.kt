/*
 * Holds the parameters of a maker-list request. Moshi maps each property to the JSON key in its
 * annotation, and Parcelable lets the object travel through an Android Parcel. writeToParcel
 * writes all nineteen fields in a fixed sequence, and Creator.createFromParcel reads them back in
 * that same sequence. The four list fields use the string-list calls and the rest use
 * single-string calls. Every property is nullable and defaults to null, so callers may set any
 * subset.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * Flags, codes and price bounds are all carried as strings, so nothing in this class parses or
 * checks them as numbers.
 */
data class FashionMakerListV3RequestParamsInfo(
  @Json(name = "siteCd") val siteCd: List<String>? = null,
  @Json(name = "brandCd") val brandCd: List<String>? = null,
  @Json(name = "brandUrl") val brandUrl: String? = null,
  @Json(name = "brandName") val brandName: String? = null,
  @Json(name = "makerName") val makerName: String? = null,
  @Json(name = "inventoryFlg") val inventoryFlg: String? = null,
  @Json(name = "index") val index: String? = null,
  @Json(name = "sex") val sex: String? = null,
  @Json(name = "freeWord") val freeWord: String? = null,
  @Json(name = "categoryLCd") val categoryLCd: String? = null,
  @Json(name = "categoryMCd") val categoryMCd: String? = null,
  @Json(name = "fixedPriceLower") val fixedPriceLower: String? = null,
  @Json(name = "fixedPriceUpper") val fixedPriceUpper: String? = null,
  @Json(name = "colId") val colId: List<String>? = null,
  @Json(name = "sale") val sale: String? = null,
  @Json(name = "eventType") val eventType: String? = null,
  @Json(name = "couponFlg") val couponFlg: String? = null,
  @Json(name = "outputProductCntFlg") val outputProductCntFlg: String? = null,
  @Json(name = "sizeTagId") val sizeTagId: List<String>? = null
) : Parcelable {

  companion object {
    /**
     * JvmField exposes CREATOR as a static field on the class, which is where the Android
     * framework looks for it when unparceling.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<FashionMakerListV3RequestParamsInfo> = Creator()
  }

  class Creator : Parcelable.Creator<FashionMakerListV3RequestParamsInfo> {
    /**
     * Reads must mirror writeToParcel in order and kind. Reordering a line or adding a field to
     * only one side would shift every later value. A list or string written as null reads back as
     * null.
     */
    override fun createFromParcel(parcel: Parcel): FashionMakerListV3RequestParamsInfo =
        FashionMakerListV3RequestParamsInfo(
            siteCd = parcel.createStringArrayList(),
            brandCd = parcel.createStringArrayList(),
            brandUrl = parcel.readString(),
            brandName = parcel.readString(),
            makerName = parcel.readString(),
            inventoryFlg = parcel.readString(),
            index = parcel.readString(),
            sex = parcel.readString(),
            freeWord = parcel.readString(),
            categoryLCd = parcel.readString(),
            categoryMCd = parcel.readString(),
            fixedPriceLower = parcel.readString(),
            fixedPriceUpper = parcel.readString(),
            colId = parcel.createStringArrayList(),
            sale = parcel.readString(),
            eventType = parcel.readString(),
            couponFlg = parcel.readString(),
            outputProductCntFlg = parcel.readString(),
            sizeTagId = parcel.createStringArrayList()
        )

    /**
     * Yields an array of the requested size with every slot null, and an empty array for size 0.
     */
    override fun newArray(size: Int): Array<FashionMakerListV3RequestParamsInfo?> =
        arrayOfNulls(size)
  }

  /**
   * Returns 0 because no field holds a file descriptor.
   */
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeStringList(siteCd)
    out.writeStringList(brandCd)
    out.writeString(brandUrl)
    out.writeString(brandName)
    out.writeString(makerName)
    out.writeString(inventoryFlg)
    out.writeString(index)
    out.writeString(sex)
    out.writeString(freeWord)
    out.writeString(categoryLCd)
    out.writeString(categoryMCd)
    out.writeString(fixedPriceLower)
    out.writeString(fixedPriceUpper)
    // colId sits between string fields, so createFromParcel must call createStringArrayList at
    // this same position.
    out.writeStringList(colId)
    out.writeString(sale)
    out.writeString(eventType)
    out.writeString(couponFlg)
    out.writeString(outputProductCntFlg)
    out.writeStringList(sizeTagId)
  }
}
