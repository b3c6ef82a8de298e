/*
 * Wraps a coordinate list response with a required status string and an optional body, read from
 * JSON by Moshi and carried between Android components as a Parcelable.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class CoordinateListInfoResponse(
    @Json(name = "status")
    val status: String,
    @Json(name = "body")
    val body: CoordinateListInfoResponseBody? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) = out.run {
        writeString(status)
        if (body == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The body writes its own fields straight into the same parcel after the 1 flag, so
            // reading hands the parcel, at that position, to the body's CREATOR.
            body.writeToParcel(out, flags)
        }
    }

    companion object {
        
        @Suppress("SAFE_PARCELABLE_FIELD_REQUIRES_EXPLICIT_JVM_FIELD")
        @JvmField
        val CREATOR = object : Parcelable.Creator<CoordinateListInfoResponse> {
            override fun createFromParcel(parcel: Parcel) =
                CoordinateListInfoResponse(
                    status = parcel.readString()!!,
                    body =
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            CoordinateListInfoResponseBody.CREATOR.createFromParcel(parcel)
                        },
                )

            override fun newArray(size: Int) = arrayOfNulls<CoordinateListInfoResponse>(size)
        }
    }
}
