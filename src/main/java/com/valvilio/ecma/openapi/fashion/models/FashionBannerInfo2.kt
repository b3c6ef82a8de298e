/*
 * Represents a banner response carrying optional FashionBannerInfoData2 data and an optional
 * error, mapped from JSON with Moshi and sent between Android components as a Parcelable. A
 * presence marker precedes each nested object when writing, and Creator checks each marker to
 * decide whether to rebuild that object through its CREATOR, reading data first.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionBannerInfo2 (

  @Json(name = "data") val data : FashionBannerInfoData2? = null,
  @Json(name = "error") val error : ErrorResponseCodeMessage? = null

) : Parcelable {

  override fun writeToParcel(out: Parcel, flags: Int) {
    if (data == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      data.writeToParcel(out, flags)
    }
    // The error marker comes after data's full body, so a reader finds it only once data's fields
    // have been consumed.
    if (error == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      error.writeToParcel(out, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<FashionBannerInfo2> {
    override fun createFromParcel(parcel: Parcel): FashionBannerInfo2 {
      return FashionBannerInfo2(
        data = parcel.readInt().let { if (it == 0) null else FashionBannerInfoData2.CREATOR.createFromParcel(parcel) },
        error = parcel.readInt().let { if (it == 0) null else ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel) }
      )
    }

    override fun newArray(size: Int): Array<FashionBannerInfo2?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<FashionBannerInfo2> = Creator()
  }
}
