/*
 * Models a response with a required status string and an optional body, mapped from the JSON keys
 * "status" and "body". Status is written first as a plain string, then body follows behind a 1/0
 * presence marker.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class MyPageInfoResponse(
    @Json(name = "status")
    val status: String,
    @Json(name = "body")
    val body: MyPageInfoResponseBody? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        body?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<MyPageInfoResponse> {
        override fun createFromParcel(parcel: Parcel): MyPageInfoResponse {
            // status is non-null in the constructor, so a parcel written by this class always
            // holds a string first and the !! succeeds. If a parcel has a null string there, the
            // !! throws NullPointerException.
            return MyPageInfoResponse(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else MyPageInfoResponseBody.CREATOR.createFromParcel(
                    parcel
                ),
            )
        }

        override fun newArray(size: Int): Array<MyPageInfoResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyPageInfoResponse> = Creator()
    }
}
