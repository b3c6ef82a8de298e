/*
 * Wraps the optional categoryListInfo block of a category-list request for Moshi JSON and for
 * Parcel transfer. It writes a presence marker and then the nested object's data, and
 * createFromParcel reads them back in the same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CategoryListAllV2RequestFeatures(

  @Json(name = "categoryListInfo")
  val categoryListInfo: com.valvilio.ecma.openapi.fashion.models.CategoryListAllV2RequestFeaturesCategoryListInfo? = null
  ) : Parcelable {
  override fun describeContents(): Int = 0
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.apply {
      // Writing 0 when categoryListInfo is null, and reading 0 back as null, means an instance
      // built with defaults round-trips as a single int in the parcel.
      this@CategoryListAllV2RequestFeatures.categoryListInfo?.let {
        writeInt(1)
        it.writeToParcel(parcel, flags)
      } ?: run { writeInt(0) }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CategoryListAllV2RequestFeatures> =
        object : Parcelable.Creator<CategoryListAllV2RequestFeatures> {
          override fun newArray(size: Int): Array<CategoryListAllV2RequestFeatures?> {
            return arrayOfNulls(size)
          }
          override fun createFromParcel(parcel: Parcel): CategoryListAllV2RequestFeatures {
            return CategoryListAllV2RequestFeatures(
              categoryListInfo = if(parcel.readInt() == 0) null else
                    com.valvilio.ecma.openapi.fashion.models.CategoryListAllV2RequestFeaturesCategoryListInfo.CREATOR.createFromParcel(parcel)
            )
          }
        }
  }
}
