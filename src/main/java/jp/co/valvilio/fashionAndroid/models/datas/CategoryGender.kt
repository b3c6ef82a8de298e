/*
 * Records whether something applies to the women, men and kids tabs, with each flag a nullable
 * Boolean. isGenderEnabled selects the flag for a GenderTab. The parcel code encodes each flag as
 * a presence int followed, only when set, by a value int.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable
import app.constants.GenderTab

data class CategoryGender(
    val women: Boolean? = null,
    val men: Boolean? = null,
    val kids: Boolean? = null
) : Parcelable {

  /**
   * Returns null when that tab's flag was never set, so callers must choose how to treat unset as
   * opposed to false.
   */
  fun isGenderEnabled(gender: GenderTab): Boolean? {
    return when (gender) {
      GenderTab.WOMEN -> this.women
      GenderTab.MEN -> this.men
      GenderTab.KIDS -> this.kids
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // For women = true this writes 1 then 1, for false it writes 1 then 0, and for null it writes
    // only 0. A null flag takes one int and a set flag takes two.
    if (women == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(if (women) 1 else 0)
    }
    if (men == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(if (men) 1 else 0)
    }
    if (kids == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(if (kids) 1 else 0)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CategoryGender> = object : Parcelable.Creator<CategoryGender> {
      override fun createFromParcel(parcel: Parcel): CategoryGender {
        return CategoryGender(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )
      }

      override fun newArray(size: Int): Array<CategoryGender?> {
        return arrayOfNulls(size)
      }
    }
  }
}
