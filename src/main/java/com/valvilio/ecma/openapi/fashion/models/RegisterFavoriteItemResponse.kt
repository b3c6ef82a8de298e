/*
 * Response envelope with a required status string and an optional body, parcelled as the status
 * string followed by a presence int and, when that int is 1, the body's own data.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcelable

data class RegisterFavoriteItemResponse(
    @Json(name = "status")
    val status : String,
    @Json(name = "body")
    val body : RegisterFavoriteItemResponseBody? = null,
    ) : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
            // Status is non-null, so it gets no presence marker.
            dest.writeString(status)
            if (body == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                body.writeToParcel(dest, flags)
            }
        }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<RegisterFavoriteItemResponse>
            = object : Parcelable.Creator<RegisterFavoriteItemResponse> {
                // The !! throws if the parcel yields null for status, which writeToParcel never
                // writes because status is non-nullable.
                override fun createFromParcel(inParcel: android.os.Parcel): RegisterFavoriteItemResponse = RegisterFavoriteItemResponse(
                    inParcel.readString()!!,
                    if (inParcel.readInt() == 0) null else RegisterFavoriteItemResponseBody.CREATOR.createFromParcel(inParcel),
                )
                override fun newArray(size: Int): Array<RegisterFavoriteItemResponse?> = arrayOfNulls(size)
            }
        }
}
