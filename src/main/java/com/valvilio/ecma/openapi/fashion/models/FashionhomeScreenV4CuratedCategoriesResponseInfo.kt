/*
 * Response envelope for curated categories, with an optional data payload and an optional error,
 * both mapped from JSON by Moshi and parcelable. writeToParcel writes data first and error second,
 * each after a 0/1 presence int. The Creator reads them back in the same order and hands the
 * parcel to the nested type's CREATOR only after reading a 1.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionhomeScreenV4CuratedCategoriesResponseInfo(
/**
 * レスポンスデータ
*/
    @Json(name = "data")
    val data: CuratedCategoriesResponseInfoData? = null,
@Json(name = "error")
    val error: ErrorResponseCodeMessage? = null) : Parcelable {

companion object { @JvmField val CREATOR: Parcelable.Creator<FashionhomeScreenV4CuratedCategoriesResponseInfo> = Creator() }
override fun describeContents(): Int {
return 0
}
override fun writeToParcel(parcel: Parcel, flags: Int) {
if (this.data == null) {
parcel.writeInt(0)
} else {
parcel.writeInt(1)
this.data.writeToParcel(parcel, flags)
}
if (this.error == null) {
parcel.writeInt(0)
} else {
parcel.writeInt(1)
this.error.writeToParcel(parcel, flags)
}
}

 class  Creator : Parcelable.Creator<FashionhomeScreenV4CuratedCategoriesResponseInfo> {
     override fun createFromParcel(parcel: Parcel): FashionhomeScreenV4CuratedCategoriesResponseInfo {
         return FashionhomeScreenV4CuratedCategoriesResponseInfo(
             if (parcel.readInt() == 0) null else CuratedCategoriesResponseInfoData.CREATOR.createFromParcel(parcel),
             if (parcel.readInt() == 0) null else ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel)
         )
     }
     override fun newArray(size: Int)     = arrayOfNulls<FashionhomeScreenV4CuratedCategoriesResponseInfo>(size)
}

}
