package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as k_2

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is nullable and defaults to null, so a parcel round trip keeps absent values absent
 * instead of turning them into empty strings or lists.
 */
data class FashionMakerListV3RequestParamsInfo(
  @k_2(name = "siteCd") val siteCd: List<String>? = null,
  @k_2(name = "brandCd") val brandCd: List<String>? = null,
  @k_2(name = "brandUrl") val brandUrl: String? = null,
  @k_2(name = "brandName") val brandName: String? = null,
  @k_2(name = "makerName") val makerName: String? = null,
  @k_2(name = "inventoryFlg") val inventoryFlg: String? = null,
  @k_2(name = "index") val index: String? = null,
  @k_2(name = "sex") val sex: String? = null,
  @k_2(name = "freeWord") val freeWord: String? = null,
  @k_2(name = "categoryLCd") val categoryLCd: String? = null,
  @k_2(name = "categoryMCd") val categoryMCd: String? = null,
  @k_2(name = "fixedPriceLower") val fixedPriceLower: String? = null,
  @k_2(name = "fixedPriceUpper") val fixedPriceUpper: String? = null,
  @k_2(name = "colId") val colId: List<String>? = null,
  @k_2(name = "sale") val sale: String? = null,
  @k_2(name = "eventType") val eventType: String? = null,
  @k_2(name = "couponFlg") val couponFlg: String? = null,
  @k_2(name = "outputProductCntFlg") val outputProductCntFlg: String? = null,
  @k_2(name = "sizeTagId") val sizeTagId: List<String>? = null
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<FashionMakerListV3RequestParamsInfo> = Creator()
  }

  class Creator : Parcelable.Creator<FashionMakerListV3RequestParamsInfo> {
    /**
     * Reads fields in exactly the order writeToParcel writes them; a list written as null comes
     * back as null.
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

    override fun newArray(size: Int): Array<FashionMakerListV3RequestParamsInfo?> =
        arrayOfNulls(size)
  }

  /**
   * No file descriptors are written, so no content flags are reported.
   */
  override fun describeContents() = 0

  /**
   * Field order here is the wire format: adding, removing or reordering a write without the same
   * change in createFromParcel shifts every later read.
   */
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
    out.writeStringList(colId)
    out.writeString(sale)
    out.writeString(eventType)
    out.writeString(couponFlg)
    out.writeString(outputProductCntFlg)
    out.writeStringList(sizeTagId)
  }
}
