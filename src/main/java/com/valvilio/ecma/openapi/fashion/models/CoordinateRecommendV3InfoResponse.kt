/*
 * Models a response with a required status string and an optional body, mapped by Moshi from
 * "status" and "body". For Parcel transfer the status comes first, followed by a presence flag
 * and, when the body exists, the body's own fields. The Creator reads back in exactly that order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

data class CoordinateRecommendV3InfoResponse (

    @Json(name = "status")
    val status: kotlin.String,

    @Json(name = "body")
    val body: CoordinateRecommendV3InfoResponseBody? = null
) : android.os.Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel:android.os.Parcel, flags: Int) {
        // status is non-null, so this write always carries a real string that the reader can
        // require.
        parcel.writeString(this.status)
        if (this.body == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.body.writeToParcel(parcel, flags)
        }
    }
    class Creator : android.os.Parcelable.Creator<CoordinateRecommendV3InfoResponse> {
        override fun createFromParcel(input:android.os.Parcel) = CoordinateRecommendV3InfoResponse(
            input.readString()!!,
            if (input.readInt() == 0) null
            else CoordinateRecommendV3InfoResponseBody.CREATOR.createFromParcel(input)
        )
        override fun newArray(size: Int) = kotlin.arrayOfNulls<CoordinateRecommendV3InfoResponse>(size)
    }
    companion object {
        @kotlin.jvm.JvmField @Suppress("UNUSED") val CREATOR: android.os.Parcelable.Creator<CoordinateRecommendV3InfoResponse> = Creator()
    }
}
