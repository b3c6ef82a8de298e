/*
 * Holds the two optional parts of a category-list request body, which Moshi maps to the JSON keys
 * common and features, and carries them across Android Parcel boundaries. writeToParcel and
 * CREATOR.createFromParcel must use the same sequence: a presence int, then the nested object's
 * own parcel data when that int is 1, first for common and then for features.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CategoryListAllV2Request(

  @Json(name = "common")
  val common: com.valvilio.ecma.openapi.fashion.models.CategoryListAllRequestCommon? = null,

  @Json(name = "features")
  val features: com.valvilio.ecma.openapi.fashion.models.CategoryListAllV2RequestFeatures? = null
  ) : Parcelable {
  override fun describeContents(): Int = 0
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.apply {
      // The 1 or 0 marker tells the reader whether to call that type's CREATOR. For example, with
      // common absent and features present the parcel holds 0, then 1, then the features payload.
      this@CategoryListAllV2Request.common?.let {
        writeInt(1)
        it.writeToParcel(parcel, flags)
      } ?: run { writeInt(0) }
      this@CategoryListAllV2Request.features?.let {
        writeInt(1)
        it.writeToParcel(parcel, flags)
      } ?: run { writeInt(0) }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CategoryListAllV2Request> =
        object : Parcelable.Creator<CategoryListAllV2Request> {
          override fun newArray(size: Int): Array<CategoryListAllV2Request?> {
            return arrayOfNulls(size)
          }
          override fun createFromParcel(parcel: Parcel): CategoryListAllV2Request {
            return CategoryListAllV2Request(
              common = if(parcel.readInt() == 0) null else
                    com.valvilio.ecma.openapi.fashion.models.CategoryListAllRequestCommon.CREATOR.createFromParcel(parcel),
              features = if(parcel.readInt() == 0) null else
                    com.valvilio.ecma.openapi.fashion.models.CategoryListAllV2RequestFeatures.CREATOR.createFromParcel(parcel)
            )
          }
        }
  }
}
