/*
 * Parcelable holder for four nullable category strings. Each string is written and read in
 * declaration order, so reordering either side corrupts the restored object.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable

data class CategoryFilter(
    val categoryLCd: String? = null,
    val categoryMCd: String? = null,
    val categoryLName: String? = null,
    val categoryMName: String? = null
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(categoryLCd)
    out.writeString(categoryMCd)
    out.writeString(categoryLName)
    out.writeString(categoryMName)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CategoryFilter> = object : Parcelable.Creator<CategoryFilter> {
      override fun createFromParcel(parcel: Parcel): CategoryFilter {
        // Reads categoryLCd, categoryMCd, categoryLName and categoryMName in that order; a null
        // written by writeString comes back as null.
        return CategoryFilter(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
      }

      override fun newArray(size: Int): Array<CategoryFilter?> {
        return arrayOfNulls(size)
      }
    }
  }
}
