/*
 * Pairs a required status string with an optional body and makes both Parcelable. writeToParcel
 * writes the status, then a presence marker, then the body's own fields. Creator reads them back
 * in that order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionMakerListV3Response(
  @Json(name = "status") val status: String,
  @Json(name = "body") val body: FashionMakerListV3ResponseBody? = null
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<FashionMakerListV3Response> = Creator()
  }

  class Creator : Parcelable.Creator<FashionMakerListV3Response> {
    override fun createFromParcel(parcel: Parcel): FashionMakerListV3Response =
        FashionMakerListV3Response(
            status = parcel.readString()!!,
            body = if (parcel.readInt() == 0) {
              null
            } else {
              FashionMakerListV3ResponseBody.CREATOR.createFromParcel(parcel)
            }
        )

    override fun newArray(size: Int): Array<FashionMakerListV3Response?> = arrayOfNulls(size)
  }

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(status)
    out.writeInt(if (body == null) 0 else 1)
    // The body writes its own fields, with the same flags, directly after the marker.
    body?.writeToParcel(out, flags)
  }
}
