/*
 * Wraps an item search response made of a required status string and an optional body, mapped to
 * JSON by Moshi and made Parcelable. The status is written first, then a 0/1 flag and the body
 * through its own writeToParcel. Creator reads them back in that same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * Encapsulates the response of an item search.
 */
data class PrItemSearchResponse(
    @Json(name = "status")
    val status: String,

    @Json(name = "body")
    val body: PrItemSearchResponseBody? = null

) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeString(status)
        // body (PrItemSearchResponseBody)
        if (body == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            body.writeToParcel(out, flags)
        }

    }

    class Creator : Parcelable.Creator<PrItemSearchResponse> {
        override fun createFromParcel(parcel: Parcel): PrItemSearchResponse {
            // Status is non-null, so a parcel whose first string is null makes the !! read throw
            // NullPointerException instead of building a response.
            return PrItemSearchResponse(

                parcel.readString()!!,

                // body (PrItemSearchResponseBody)
                if (parcel.readInt() == 0) null else PrItemSearchResponseBody.CREATOR.createFromParcel(parcel)

            )
        }

        override fun newArray(size: Int): Array<PrItemSearchResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrItemSearchResponse> = Creator()
    }
}
