/*
 * Describes which categories a list request asks for: nested params plus optional include and
 * exclude string lists, named for JSON by Moshi. The parcel order is the params marker and its
 * data, then include, then exclude. createFromParcel reads in exactly this order, so reordering
 * either side shifts every later field.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CategoryListAllV2RequestFeaturesCategoryListInfo(

  @Json(name = "params")
  val params: com.valvilio.ecma.openapi.fashion.models.CategoryListAllV2RequestFeaturesCategoryListInfoParams? = null,

  @Json(name = "include")
  val include: List<String>? = null,

  @Json(name = "exclude")
  val exclude: List<String>? = null
  ) : Parcelable {
  override fun describeContents(): Int = 0
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.apply {
      this@CategoryListAllV2RequestFeaturesCategoryListInfo.params?.let {
        writeInt(1)
        it.writeToParcel(parcel, flags)
      } ?: run { writeInt(0) }
      // writeStringList records a null list with a length of -1, which createStringArrayList turns
      // back into null, so include and exclude need no separate marker. An empty list comes back
      // as an empty list, not null.
      writeStringList(this@CategoryListAllV2RequestFeaturesCategoryListInfo.include)
      writeStringList(this@CategoryListAllV2RequestFeaturesCategoryListInfo.exclude)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CategoryListAllV2RequestFeaturesCategoryListInfo> =
        object : Parcelable.Creator<CategoryListAllV2RequestFeaturesCategoryListInfo> {
          override fun newArray(size: Int): Array<CategoryListAllV2RequestFeaturesCategoryListInfo?> {
            return arrayOfNulls(size)
          }
          override fun createFromParcel(parcel: Parcel):
              CategoryListAllV2RequestFeaturesCategoryListInfo {
            return CategoryListAllV2RequestFeaturesCategoryListInfo(
              params = if(parcel.readInt() == 0) null else
                    com.valvilio.ecma.openapi.fashion.models.CategoryListAllV2RequestFeaturesCategoryListInfoParams.CREATOR.createFromParcel(parcel),
              include = parcel.createStringArrayList(),
              exclude = parcel.createStringArrayList()
            )
          }
        }
  }
}
