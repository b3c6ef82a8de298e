/*
 * Top-level response with a required status string and an optional body, mapped to JSON by Moshi
 * and made Parcelable. The parcel layout is the status string, then a 0/1 flag, then the body's
 * own fields when the flag is 1, and createFromParcel reads them back in that same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class CoordinateRecommendInfoResponse(
    @Json(name = "status") val status: String,
    @Json(name = "body") val body: CoordinateRecommendInfoResponseBody? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<CoordinateRecommendInfoResponse> {
        override fun createFromParcel(parcel: Parcel) = CoordinateRecommendInfoResponse(
            status = parcel.readString()!!,
            body = if (parcel.readInt() == 0) null else CoordinateRecommendInfoResponseBody.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int) = arrayOfNulls<CoordinateRecommendInfoResponse?>(size)
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) = with(parcel) {
        writeString(status)
        if (body == null)
            writeInt(0)
        else {
            writeInt(1)
            body.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    override fun toString() = StringBuilder("CoordinateRecommendInfoResponse")
        .append('(')
        .append("status=").append(status).append(", ")
        .append("body=").append(body)
        .append(')')
        .toString()
}
