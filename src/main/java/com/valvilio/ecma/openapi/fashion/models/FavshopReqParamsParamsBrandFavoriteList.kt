/*
 * A brand favorite entry with two optional strings, mapped from JSON by Moshi and written to or
 * read from an Android Parcel as two strings in field order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FavshopReqParamsParamsBrandFavoriteList (

  @Json(name = "brandCd")
  val brandCd: String?=null,

  @Json(name = "brandMailmagFlg")
  val brandMailmagFlg: String?=null

) : Parcelable {
companion object {
@JvmField
val CREATOR: Parcelable.Creator<FavshopReqParamsParamsBrandFavoriteList> = Creator()
}

class Creator : Parcelable.Creator<FavshopReqParamsParamsBrandFavoriteList> {
/**
 * Reads brandCd before brandMailmagFlg to match writeToParcel; changing the order on only one side
 * would swap the two values.
 */
override fun createFromParcel(parcel: Parcel) : FavshopReqParamsParamsBrandFavoriteList = FavshopReqParamsParamsBrandFavoriteList(
    parcel.readString(),
    parcel.readString()
)
override fun newArray(size: Int): Array<FavshopReqParamsParamsBrandFavoriteList?> = arrayOfNulls(size)
}

override fun describeContents(): Int {
return 0
}

override fun writeToParcel(out: Parcel, flags: Int) {
out.writeString(brandCd)
out.writeString(brandMailmagFlg)
}

}
