/*
 * Models an item list response with a required status string and an optional body, read from JSON
 * by Moshi. In a Parcel it travels as the status, then a 0 or 1 marker, then the body only when
 * the marker is 1.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionItemListResponse(
        @Json(name = "status")
        val status: String,
        @Json(name = "body")
        val body: ItemListResponseBody? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        if (body != null) {
            out.writeInt(1)
            body.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<FashionItemListResponse> {
        override fun createFromParcel(parcel: Parcel) =
                FashionItemListResponse(
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else com.valvilio.ecma.openapi.fashion.models.ItemListResponseBody.CREATOR.createFromParcel(parcel)
                )
        override fun newArray(size: Int) = arrayOfNulls<FashionItemListResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionItemListResponse> = Creator()
    }
}
