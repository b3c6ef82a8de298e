/*
 * Wraps a response that has a required status string and an optional body, which Moshi maps to
 * "status" and "body". It parcels status first, then a 0/1 flag, then the body's own data when the
 * flag is 1.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionMakerListV2Response(
    @Json(name = "status") val status: String,
    @Json(name = "body") val body: FashionMakerListV2ResponseBody? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        if (body == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            body.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FashionMakerListV2Response> {
        override fun createFromParcel(parcel: Parcel): FashionMakerListV2Response {
            return FashionMakerListV2Response(
                status = parcel.readString()!!,
                body = if (parcel.readInt() != 0) {
                    FashionMakerListV2ResponseBody.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<FashionMakerListV2Response?> {
            return arrayOfNulls(size)
        }
    }
}
