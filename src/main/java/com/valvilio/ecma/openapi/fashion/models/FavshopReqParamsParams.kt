/*
 * Holds an optional list of brand favorite entries mapped from JSON by Moshi and carries it
 * through an Android Parcel, where writing and reading must keep one order: presence flag, count,
 * then each entry.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class FavshopReqParamsParams (

  @Json(name = "brandFavoriteList")
  val brandFavoriteList: List<FavshopReqParamsParamsBrandFavoriteList>?=null

) : Parcelable {
companion object {
@JvmField
val CREATOR: Parcelable.Creator<FavshopReqParamsParams> = Creator()
}

class Creator : Parcelable.Creator<FavshopReqParamsParams> {
/**
 * A first int of 0 restores null; otherwise the next int sizes the list, so 1, 2, then two entries
 * rebuilds two items.
 */
override fun createFromParcel(parcel: Parcel) : FavshopReqParamsParams = FavshopReqParamsParams(
    if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<FavshopReqParamsParamsBrandFavoriteList>(size).apply{ for (i in 0 until size) add(FavshopReqParamsParamsBrandFavoriteList.CREATOR.createFromParcel(parcel)) } }
)
override fun newArray(size: Int): Array<FavshopReqParamsParams?> = arrayOfNulls(size)
}

override fun describeContents(): Int {
return 0
}

override fun writeToParcel(out: Parcel, flags: Int) {
// An empty list writes 1 then 0 and comes back as an empty list, not null.
if (brandFavoriteList == null) {
out.writeInt(0)
} else {
out.writeInt(1)
out.writeInt(brandFavoriteList.size)
brandFavoriteList.forEach { it.writeToParcel(out, flags) }
}
}

}
