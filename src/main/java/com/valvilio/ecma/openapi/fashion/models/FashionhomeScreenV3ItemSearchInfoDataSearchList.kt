/*
 * Holds one product entry of a search result, with JSON keys mapped by Moshi `@Json` annotations,
 * and makes it Parcelable so it can travel through an Android `Parcel`. `writeToParcel` flattens
 * the properties into the parcel in a fixed order, and `CREATOR.createFromParcel` reads them back
 * in that same order into a new instance. The two nested image lists use a presence marker and a
 * count, and each element is delegated to its own type's `writeToParcel` and `CREATOR`. The write
 * and read sequences must stay in lockstep, since a parcel carries no field names.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is a nullable `String` or list that defaults to `null`, so prices, rates, flags
 * and timestamps are kept as raw strings and are never parsed or checked here.
 */
data class FashionhomeScreenV3ItemSearchInfoDataSearchList (

  @Json(name = "siteCd") val siteCd: String? = null,
  @Json(name = "brandCd") val brandCd: String? = null,
  @Json(name = "brandName") val brandName: String? = null,
  @Json(name = "modelCd") val modelCd: String? = null,
  @Json(name = "productName") val productName: String? = null,
  @Json(name = "mainImg") val mainImg: String? = null,
  @Json(name = "mainImgColorId") val mainImgColorId: String? = null,
  @Json(name = "mainImgColorCd") val mainImgColorCd: String? = null,
  @Json(name = "subImgList") val subImgList: List<String>? = null,
  @Json(name = "subImgInfo") val subImgInfo: List<FashionhomeScreenV3ItemSearchInfoDataSubImgInfo>? = null,
  @Json(name = "discountFlg") val discountFlg: String? = null,
  @Json(name = "realSellingPrice") val realSellingPrice: String? = null,
  @Json(name = "discountRate") val discountRate: String? = null,
  @Json(name = "fixedPriceAddTax") val fixedPriceAddTax: String? = null,
  @Json(name = "newFlg") val newFlg: String? = null,
  @Json(name = "saleFlg") val saleFlg: String? = null,
  @Json(name = "preOrderFlg") val preOrderFlg: String? = null,
  @Json(name = "arrivalFlg") val arrivalFlg: String? = null,
  @Json(name = "inventoryExistFlg") val inventoryExistFlg: String? = null,
  @Json(name = "inventoryStatusFlg") val inventoryStatusFlg: String? = null,
  @Json(name = "sex") val sex: String? = null,
  @Json(name = "makerFlg") val makerFlg: String? = null,
  @Json(name = "makerName") val makerName: String? = null,
  @Json(name = "categoryMname") val categoryMname: String? = null,
  @Json(name = "point") val point: String? = null,
  @Json(name = "productColorName") val productColorName: String? = null,
  @Json(name = "sendDate") val sendDate: String? = null,
  @Json(name = "sendMonth") val sendMonth: String? = null,
  @Json(name = "productImgInfo") val productImgInfo: List<FashionhomeScreenV3ItemSearchInfoDataProductImgInfo>? = null,
  @Json(name = "eventType") val eventType: String? = null,
  @Json(name = "dealPcRate") val dealPcRate: String? = null,
  @Json(name = "dealSpRate") val dealSpRate: String? = null,
  @Json(name = "dealFromTimestamp") val dealFromTimestamp: String? = null,
  @Json(name = "dealToTimestamp") val dealToTimestamp: String? = null,
  @Json(name = "productType") val productType: String? = null,
  @Json(name = "arrivalMailFlg") val arrivalMailFlg: String? = null,
  @Json(name = "itemId") val itemId: String? = null,
  @Json(name = "couponFlg") val couponFlg: String? = null,
  @Json(name = "couponDiscount") val couponDiscount: String? = null,
  @Json(name = "rmsVchoiseName") val rmsVchoiseName: String? = null,
  @Json(name = "rmsHchoiseName") val rmsHchoiseName: String? = null,
  @Json(name = "productSizeName") val productSizeName: String? = null
) : Parcelable {

  // Returning 0 declares that the parcelled contents hold no file descriptors.
  override fun describeContents() = 0

  // Writes properties in declaration order. Adding, removing or reordering a write without the
  // same change in `createFromParcel` shifts every later read onto the wrong value.
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(siteCd)
    dest.writeString(brandCd)
    dest.writeString(brandName)
    dest.writeString(modelCd)
    dest.writeString(productName)
    dest.writeString(mainImg)
    dest.writeString(mainImgColorId)
    dest.writeString(mainImgColorCd)
    // Paired with `createStringArrayList` at the same position on the read side, which restores a
    // null list as `null`.
    dest.writeStringList(subImgList)
    // Uses its own encoding: an int marker of 0 for `null`; otherwise 1, then the size, then each
    // element's fields. For example, two entries are written as 1, 2, the fields of A, then the
    // fields of B. An empty list is written as 1, 0 and reads back as an empty list, not `null`.
    if (subImgInfo == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(subImgInfo.size)
      // The caller's `flags` are passed through unchanged to each nested element.
      subImgInfo.forEach { it.writeToParcel(dest, flags) }
    }
    dest.writeString(discountFlg)
    dest.writeString(realSellingPrice)
    dest.writeString(discountRate)
    dest.writeString(fixedPriceAddTax)
    dest.writeString(newFlg)
    dest.writeString(saleFlg)
    dest.writeString(preOrderFlg)
    dest.writeString(arrivalFlg)
    dest.writeString(inventoryExistFlg)
    dest.writeString(inventoryStatusFlg)
    dest.writeString(sex)
    dest.writeString(makerFlg)
    dest.writeString(makerName)
    dest.writeString(categoryMname)
    dest.writeString(point)
    dest.writeString(productColorName)
    dest.writeString(sendDate)
    dest.writeString(sendMonth)
    // Same marker, count and elements scheme as `subImgInfo`, so the read side mirrors it at this
    // exact point.
    if (productImgInfo == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(productImgInfo.size)
      productImgInfo.forEach { it.writeToParcel(dest, flags) }
    }
    // The plain string fields resume here, after the `productImgInfo` block, and the read side
    // expects them in this order.
    dest.writeString(eventType)
    dest.writeString(dealPcRate)
    dest.writeString(dealSpRate)
    dest.writeString(dealFromTimestamp)
    dest.writeString(dealToTimestamp)
    dest.writeString(productType)
    dest.writeString(arrivalMailFlg)
    dest.writeString(itemId)
    dest.writeString(couponFlg)
    dest.writeString(couponDiscount)
    dest.writeString(rmsVchoiseName)
    dest.writeString(rmsHchoiseName)
    dest.writeString(productSizeName)
  }

  // Rebuilds instances from parcels produced by `writeToParcel`.
  companion object CREATOR : Parcelable.Creator<FashionhomeScreenV3ItemSearchInfoDataSearchList> {

    /**
     * Named arguments are evaluated in the order they are written, so this listing order is the
     * read order and must match the write order in `writeToParcel`.
     */
    override fun createFromParcel(parcel: Parcel): FashionhomeScreenV3ItemSearchInfoDataSearchList = FashionhomeScreenV3ItemSearchInfoDataSearchList(
      siteCd = parcel.readString(),
      brandCd = parcel.readString(),
      brandName = parcel.readString(),
      modelCd = parcel.readString(),
      productName = parcel.readString(),
      mainImg = parcel.readString(),
      mainImgColorId = parcel.readString(),
      mainImgColorCd = parcel.readString(),
      subImgList = parcel.createStringArrayList(),
      subImgInfo = if (parcel.readInt() == 0) {
        null
      } else {
        // The marker was already consumed by the `if` condition, so this read takes the count. Any
        // marker other than 0 is treated as present.
        val size = parcel.readInt()
        // Capacity is preset to the count. Each `createFromParcel` call consumes exactly one
        // element's fields, which leaves the parcel positioned at the start of the next element.
        val list = ArrayList<FashionhomeScreenV3ItemSearchInfoDataSubImgInfo>(size)
        repeat(size) {
          list += FashionhomeScreenV3ItemSearchInfoDataSubImgInfo.CREATOR.createFromParcel(parcel)
        }
        list
      },
      discountFlg = parcel.readString(),
      realSellingPrice = parcel.readString(),
      discountRate = parcel.readString(),
      fixedPriceAddTax = parcel.readString(),
      newFlg = parcel.readString(),
      saleFlg = parcel.readString(),
      preOrderFlg = parcel.readString(),
      arrivalFlg = parcel.readString(),
      inventoryExistFlg = parcel.readString(),
      inventoryStatusFlg = parcel.readString(),
      sex = parcel.readString(),
      makerFlg = parcel.readString(),
      makerName = parcel.readString(),
      categoryMname = parcel.readString(),
      point = parcel.readString(),
      productColorName = parcel.readString(),
      sendDate = parcel.readString(),
      sendMonth = parcel.readString(),
      productImgInfo = if (parcel.readInt() == 0) {
        null
      } else {
        // Mirrors the `subImgInfo` read: the marker has already been consumed, so this read is the
        // element count.
        val size = parcel.readInt()
        val list = ArrayList<FashionhomeScreenV3ItemSearchInfoDataProductImgInfo>(size)
        repeat(size) {
          // Each element is rebuilt in sequence, and the next string read after the loop lands on
          // `eventType`.
          list += FashionhomeScreenV3ItemSearchInfoDataProductImgInfo.CREATOR.createFromParcel(parcel)
        }
        list
      },
      eventType = parcel.readString(),
      dealPcRate = parcel.readString(),
      dealSpRate = parcel.readString(),
      dealFromTimestamp = parcel.readString(),
      dealToTimestamp = parcel.readString(),
      productType = parcel.readString(),
      arrivalMailFlg = parcel.readString(),
      itemId = parcel.readString(),
      couponFlg = parcel.readString(),
      couponDiscount = parcel.readString(),
      rmsVchoiseName = parcel.readString(),
      rmsHchoiseName = parcel.readString(),
      productSizeName = parcel.readString()
    )

    /**
     * Returns a typed array of the requested length with every slot `null`, for the caller to
     * fill.
     */
    override fun newArray(size: Int): Array<FashionhomeScreenV3ItemSearchInfoDataSearchList?> = arrayOfNulls(size)
  }
}
