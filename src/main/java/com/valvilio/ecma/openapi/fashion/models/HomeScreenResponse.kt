/*
 * Wraps a home screen API reply: a required status string and an optional body. Moshi maps it from
 * JSON, and it is sent through a Parcel. Status is written first, then a 0 or 1 flag, and, if the
 * flag is 1, the body's own parcel data.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class HomeScreenResponse(
    @Json(name = "status")
    val status: String,

    @Json(name = "body")
    val body: HomeScreenResponseBody? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        if (body == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            body.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<HomeScreenResponse> {
        override fun createFromParcel(parcel: Parcel): HomeScreenResponse {
            // Status uses !! because it is non-null. The body is rebuilt through the Creator that
            // parcelableCreator looks up for HomeScreenResponseBody, not through a direct CREATOR
            // reference.
            return HomeScreenResponse(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcelableCreator<HomeScreenResponseBody>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<HomeScreenResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeScreenResponse> = Creator()
    }
}
