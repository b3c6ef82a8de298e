/*
 * Holds one curation entry decoded from JSON by Moshi and lets it travel between Android
 * components as a Parcelable. Each field is a nullable string except gender, which is a nested
 * Parcelable. writeToParcel flattens the fields in declaration order, and the Creator exposed
 * through CREATOR reads them back in that same order, so the two sequences must always change
 * together. Gender is preceded by an int marker so that a null value survives the round trip.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionhomeScreenV4CurationPartsInfoDataCurationParts(
  @Json(name = "title")
  val title: String? = null,
  @Json(name = "catchphrase")
  val catchphrase: String? = null,
  @Json(name = "dataSex")
  val dataSex: String? = null,
  @Json(name = "siteCd")
  val siteCd: String? = null,
  @Json(name = "sort")
  val sort: String? = null,
  @Json(name = "freeWord")
  val freeWord: String? = null,
  @Json(name = "dataExcludeWord")
  val dataExcludeWord: String? = null,
  @Json(name = "categoryLCd")
  val categoryLCd: String? = null,
  @Json(name = "categoryLName")
  val categoryLName: String? = null,
  @Json(name = "categoryMCd")
  val categoryMCd: String? = null,
  @Json(name = "categoryMName")
  val categoryMName: String? = null,
  @Json(name = "brandCd")
  val brandCd: String? = null,
  @Json(name = "brandName")
  val brandName: String? = null,
  @Json(name = "sale")
  val sale: String? = null,
  @Json(name = "couponFlg")
  val couponFlg: String? = null,
  @Json(name = "eventType")
  val eventType: String? = null,
  @Json(name = "fixedPriceLower")
  val fixedPriceLower: String? = null,
  @Json(name = "fixedPriceUpper")
  val fixedPriceUpper: String? = null,
  @Json(name = "discountRateLower")
  val discountRateLower: String? = null,
  @Json(name = "discountRateUpper")
  val discountRateUpper: String? = null,
  @Json(name = "dataRows")
  val dataRows: String? = null,
  @Json(name = "trackingCode")
  val trackingCode: String? = null,
  @Json(name = "dataLink")
  val dataLink: String? = null,
  @Json(name = "inventoryFlg")
  val inventoryFlg: String? = null,
  @Json(name = "gender")
  val gender: FashionhomeScreenV4CurationPartsInfoDataGender? = null,
) : Parcelable {
  // The parcel has no field names, only position, so adding, removing or reordering a write here
  // without the matching read in createFromParcel shifts every later value into the wrong
  // property.
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(title)
    out.writeString(catchphrase)
    out.writeString(dataSex)
    out.writeString(siteCd)
    out.writeString(sort)
    out.writeString(freeWord)
    out.writeString(dataExcludeWord)
    out.writeString(categoryLCd)
    out.writeString(categoryLName)
    out.writeString(categoryMCd)
    out.writeString(categoryMName)
    out.writeString(brandCd)
    out.writeString(brandName)
    out.writeString(sale)
    out.writeString(couponFlg)
    out.writeString(eventType)
    out.writeString(fixedPriceLower)
    out.writeString(fixedPriceUpper)
    out.writeString(discountRateLower)
    out.writeString(discountRateUpper)
    out.writeString(dataRows)
    out.writeString(trackingCode)
    out.writeString(dataLink)
    out.writeString(inventoryFlg)
    // A leading int flags whether the nullable gender follows
    if (gender == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // The nested object writes its own fields into the same parcel right after the marker 1, and
      // the flags are passed through unchanged.
      gender.writeToParcel(out, flags)
    }
  }

  // Zero reports that the parcel holds no special contents such as file descriptors.
  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<FashionhomeScreenV4CurationPartsInfoDataCurationParts> {
    override fun createFromParcel(parcel: Parcel):
        FashionhomeScreenV4CurationPartsInfoDataCurationParts {
      // Reads mirror the writes one for one; a string written as null reads back as null.
      val title: String? = parcel.readString()
      val catchphrase: String? = parcel.readString()
      val dataSex: String? = parcel.readString()
      val siteCd: String? = parcel.readString()
      val sort: String? = parcel.readString()
      val freeWord: String? = parcel.readString()
      val dataExcludeWord: String? = parcel.readString()
      val categoryLCd: String? = parcel.readString()
      val categoryLName: String? = parcel.readString()
      val categoryMCd: String? = parcel.readString()
      val categoryMName: String? = parcel.readString()
      val brandCd: String? = parcel.readString()
      val brandName: String? = parcel.readString()
      val sale: String? = parcel.readString()
      val couponFlg: String? = parcel.readString()
      val eventType: String? = parcel.readString()
      val fixedPriceLower: String? = parcel.readString()
      val fixedPriceUpper: String? = parcel.readString()
      val discountRateLower: String? = parcel.readString()
      val discountRateUpper: String? = parcel.readString()
      val dataRows: String? = parcel.readString()
      val trackingCode: String? = parcel.readString()
      val dataLink: String? = parcel.readString()
      val inventoryFlg: String? = parcel.readString()
      // Any nonzero marker means gender follows. For example, a parcel written with gender null
      // holds 0 here and yields null, while one written with a gender holds 1 followed by that
      // object's fields.
      val gender: FashionhomeScreenV4CurationPartsInfoDataGender? = if (parcel.readInt() ==
          0) { null } else {
        FashionhomeScreenV4CurationPartsInfoDataGender.CREATOR.createFromParcel(parcel)
      }
      // The arguments are positional and must follow the constructor's declaration order, so a
      // swap between two String properties would compile without error and still mix up the
      // values.
      return FashionhomeScreenV4CurationPartsInfoDataCurationParts(
          title, catchphrase, dataSex, siteCd, sort, freeWord, dataExcludeWord, categoryLCd,
          categoryLName, categoryMCd, categoryMName, brandCd, brandName, sale, couponFlg,
          eventType, fixedPriceLower, fixedPriceUpper, discountRateLower, discountRateUpper,
          dataRows, trackingCode, dataLink, inventoryFlg, gender)
    }

    override fun newArray(size: Int):
        Array<FashionhomeScreenV4CurationPartsInfoDataCurationParts?> {
      // Android uses this to allocate typed arrays when unparcelling arrays of this class; every
      // slot starts as null.
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<FashionhomeScreenV4CurationPartsInfoDataCurationParts> =
      Creator()
  }
}
