/*
 * Holds the category list returned to the client as a nullable list of CategoryListAllItems. It
 * parcels the list as a presence marker, a count, then each item in order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CategoryListData(

  @Json(name = "categoryList")
  val categoryList: List<com.valvilio.ecma.openapi.fashion.models.CategoryListAllItems>? = null
  ) : Parcelable {
  override fun describeContents(): Int = 0
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.apply {
      this@CategoryListData.categoryList?.let {
        writeInt(1)
        // The count lets createFromParcel rebuild the list with List(size), calling the item
        // CREATOR once per element. For example, two items write 1, 2, item0, item1, while a null
        // list writes only 0.
        writeInt(it.size)
        it.forEach { item -> item.writeToParcel(parcel, flags) }
      } ?: run { writeInt(0) }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CategoryListData> =
        object : Parcelable.Creator<CategoryListData> {
          override fun newArray(size: Int): Array<CategoryListData?> {
            return arrayOfNulls(size)
          }
          override fun createFromParcel(parcel: Parcel): CategoryListData {
            return CategoryListData(
              categoryList = if (parcel.readInt() == 0)
                  null else List(parcel.readInt()) {
                com.valvilio.ecma.openapi.fashion.models.CategoryListAllItems.CREATOR.createFromParcel(parcel)
              }
            )
          }
        }
  }
}
