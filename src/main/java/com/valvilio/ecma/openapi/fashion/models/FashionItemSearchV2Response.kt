/*
 * Holds a search response with a required status string and an optional body, mapped by Moshi to
 * the keys "status" and "body". The object parcels the status first and then a presence flag
 * followed by the body's own data. createFromParcel reads these values in the same sequence.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionItemSearchV2Response(
    @Json(name = "status") val status: String,
    @Json(name = "body") val body: FashionItemSearchV2ResponseBody? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<FashionItemSearchV2Response> {
        override fun createFromParcel(parcel: Parcel): FashionItemSearchV2Response = FashionItemSearchV2Response(
            status = parcel.readString()!!,
            body = if (parcel.readInt() != 0) FashionItemSearchV2ResponseBody.CREATOR.createFromParcel(parcel) else null
        )

        override fun newArray(size: Int): Array<FashionItemSearchV2Response?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Status must precede the body flag because the reader consumes it first.
        out.writeString(status)
        if (body == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            body.writeToParcel(out, flags)
        }
    }
}
