/*
 * Response envelope for curation parts, with the same shape: an optional data and an optional
 * error, parcelled as marker-then-object pairs in data, error order. The backticks only quote the
 * names, so the properties behave as plain data and error.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionhomeScreenV4CurationPartsInfo(
    @Json(name = "data")
    val `data`: FashionhomeScreenV4CurationPartsInfoData? = null,
@Json(name = "error")
    val `error`: ErrorResponseCodeMessage? = null) : Parcelable {

companion object { @JvmField val CREATOR: Parcelable.Creator<FashionhomeScreenV4CurationPartsInfo> = Creator() }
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
 class  Creator : Parcelable.Creator<FashionhomeScreenV4CurationPartsInfo> {
     override fun createFromParcel(parcel: Parcel): FashionhomeScreenV4CurationPartsInfo {
         return FashionhomeScreenV4CurationPartsInfo(
             if (parcel.readInt() == 0) null else FashionhomeScreenV4CurationPartsInfoData.CREATOR.createFromParcel(parcel),
             if (parcel.readInt() == 0) null else ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel)
         )
     }
     override fun newArray(size: Int)     = arrayOfNulls<FashionhomeScreenV4CurationPartsInfo>(size)
}
}
