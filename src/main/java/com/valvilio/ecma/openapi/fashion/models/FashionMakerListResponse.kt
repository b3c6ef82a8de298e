/*
 * Models a response with a required status string and an optional body, and copies both through an
 * Android Parcel. Status goes first, then a 0/1 marker telling whether the body's own fields
 * follow; Creator reads them in that same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionMakerListResponse(
    @Json(name = "status")
    val status: String,
    @Json(name = "body")
    val body: FashionMakerListResponseBody? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        body.let { body ->
            if (body == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                body.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<FashionMakerListResponse> {
        override fun createFromParcel(parcel: Parcel) = FashionMakerListResponse(
            parcel.readString()!!,
            parcel.readInt().let { if (it == 0) null else FashionMakerListResponseBody.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int) = arrayOfNulls<FashionMakerListResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionMakerListResponse> = Creator()
    }
}
