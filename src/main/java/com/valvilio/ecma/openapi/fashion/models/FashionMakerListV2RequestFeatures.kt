/*
 * Wraps one optional makerListInfo object, which Moshi maps to the "makerListInfo" JSON key. It
 * uses the same parcel scheme as the request that contains it: an int flag (0 for null, 1
 * otherwise), then the nested object's own data.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionMakerListV2RequestFeatures(
    @Json(name = "makerListInfo") val makerListInfo: FashionMakerListV2RequestParams? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (makerListInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            makerListInfo.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FashionMakerListV2RequestFeatures> {
        override fun createFromParcel(parcel: Parcel): FashionMakerListV2RequestFeatures =
            FashionMakerListV2RequestFeatures(
                makerListInfo = if (parcel.readInt() != 0) {
                    FashionMakerListV2RequestParams.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            )

        override fun newArray(size: Int): Array<FashionMakerListV2RequestFeatures?> = arrayOfNulls(
            size
        )
    }
}
