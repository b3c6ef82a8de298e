/*
 * Wraps an API reply as a required status string and an optional body, for Moshi JSON binding and
 * Android Parcel transport. The status is written first and the body follows behind a presence
 * flag, and createFromParcel reads them back in the same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class BasketWrapperResponse(
    @Json(name = "status")
    val status: String,
    @Json(name = "body")
    val body: BasketWrapperResponseBody? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // status is non-null in the type, so it is written directly with no presence flag.
        parcel.writeString(status)
        if (null != body) {
            parcel.writeInt(1)
            body.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BasketWrapperResponse> {
        override fun createFromParcel(parcel: Parcel): BasketWrapperResponse {
            // readString()!! throws a NullPointerException if the parcel yields null where status
            // is expected.
            return BasketWrapperResponse(
                status = parcel.readString()!!,
                body = parcel.readInt().let { it ->
                    when (it) {
                        // Zero means no body was written, so body is restored as null.
                        0 -> {
                            null
                        }

                        else -> {
                            BasketWrapperResponseBody.CREATOR.createFromParcel(parcel)
                        }
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<BasketWrapperResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasketWrapperResponse> = Creator()
    }
}
