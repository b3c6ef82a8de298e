/*
 * Holds filter values for the category-list request: site codes, an inventory flag, a
 * large-category-only switch, a category code and a gender, each optional and mapped to JSON keys
 * by Moshi. writeToParcel emits them in declaration order, and createFromParcel must consume them
 * in that same order because the parcel holds no field names.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CategoryListAllV2RequestFeaturesCategoryListInfoParams(

  @Json(name = "siteCd")
  val siteCd: List<String>? = null,

  @Json(name = "inventoryFlg")
  val inventoryFlg: String? = null,

  @Json(name = "largeCategoryOnly")
  val largeCategoryOnly: Boolean? = null,

  @Json(name = "categoryCode")
  val categoryCode: String? = null,

  @Json(name = "gender")
  val gender: String? = null
  ) : Parcelable {
  override fun describeContents(): Int = 0
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.apply {
      writeStringList(this@CategoryListAllV2RequestFeaturesCategoryListInfoParams.siteCd)
      writeString(this@CategoryListAllV2RequestFeaturesCategoryListInfoParams.inventoryFlg)
      // A nullable Boolean takes two ints: a presence marker, then 1 or 0 for the value. So true
      // writes 1,1, false writes 1,0, and null writes only 0.
      if(this@CategoryListAllV2RequestFeaturesCategoryListInfoParams.largeCategoryOnly == null)
          writeInt(0) else {
                writeInt(1)
                writeInt(if (this@CategoryListAllV2RequestFeaturesCategoryListInfoParams.largeCategoryOnly) 1 else 0)
      }
      writeString(this@CategoryListAllV2RequestFeaturesCategoryListInfoParams.categoryCode)
      writeString(this@CategoryListAllV2RequestFeaturesCategoryListInfoParams.gender)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CategoryListAllV2RequestFeaturesCategoryListInfoParams> =
        object : Parcelable.Creator<CategoryListAllV2RequestFeaturesCategoryListInfoParams> {
          override fun newArray(size: Int): Array<CategoryListAllV2RequestFeaturesCategoryListInfoParams?> {
            return arrayOfNulls(size)
          }
          override fun createFromParcel(parcel: Parcel):
              CategoryListAllV2RequestFeaturesCategoryListInfoParams {
            // Reads the fields in write order. For largeCategoryOnly, a 0 marker yields null
            // without consuming a second int; otherwise any nonzero value reads as true.
            return CategoryListAllV2RequestFeaturesCategoryListInfoParams(
              siteCd = parcel.createStringArrayList(),
              inventoryFlg = parcel.readString()?.toString(),
              largeCategoryOnly = if (parcel.readInt() == 0)
                  null else parcel.readInt() != 0,
              categoryCode = parcel.readString()?.toString(),
              gender = parcel.readString()?.toString()
            )
          }
        }
  }
}
