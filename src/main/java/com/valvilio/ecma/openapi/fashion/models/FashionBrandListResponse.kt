/*
 * Models a brand list response: a required status string and an optional body, both read by Moshi
 * under their @Json names. For parceling, the status is written first with no flag, then a
 * presence flag, then the body's own fields. CREATOR reads in the same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionBrandListResponse(
    @Json(name = "status") public val status: String,
    @Json(name = "body") public val body: FashionBrandListResponseBody? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // status is non-nullable, so it is written directly without a presence flag.
        dest.writeString(
            status,
        )
        if (body == null) {
            dest.writeInt(
                0,
            )
        } else {
            dest.writeInt(
                1,
            )
            body.writeToParcel(
                dest,
                flags,
            )
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<FashionBrandListResponse> =
            object : Parcelable.Creator<FashionBrandListResponse> {
                override fun createFromParcel(source: Parcel): FashionBrandListResponse {
                    // If this slot holds a null string, the !! throws a NullPointerException.
                    // writeToParcel never puts null here because status is non-nullable.
                    val status: String = source.readString()!!
                    // The flag follows status, and 0 means no body fields were written.
                    val body: FashionBrandListResponseBody? = if (source.readInt() == 0) {
                        null
                    } else {
                        FashionBrandListResponseBody.CREATOR.createFromParcel(
                            source,
                        )
                    }
                    return FashionBrandListResponse(
                        status = status,
                        body = body,
                    )
                }

                override fun newArray(size: Int): Array<FashionBrandListResponse?> = arrayOfNulls(size)
            }
    }
}
