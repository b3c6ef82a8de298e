/*
 * Wraps a search response as a required status string and an optional body, readable from JSON
 * through Moshi and passed in a Parcel as the status, then a presence flag, then the body's data.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionItemSearchV4Response(
    @Json(name = "status") val status: String,
    @Json(name = "body") val body: FashionItemSearchV4ResponseBody? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        if (body == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            body.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FashionItemSearchV4Response> {

        override fun createFromParcel(source: Parcel): FashionItemSearchV4Response {
            // The !! throws if the status slot holds null, but parcels written by writeToParcel
            // always carry the non-null status there.
            return FashionItemSearchV4Response(
                status = source.readString()!!,
                body = if (source.readInt() == 0) null else FashionItemSearchV4ResponseBody.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<FashionItemSearchV4Response?> {
            return arrayOfNulls(size)
        }
    }
}
