/*
 * Models a banner alert message with its type, body and link, read from JSON by Moshi and passed
 * through Android Parcels. writeToParcel writes the three nullable strings in field order.
 * CREATOR's createFromParcel calls the private constructor, which reads them back in that same
 * order, so a null field comes back as null.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * Alert message of a banner
 *
 * @param type Type of the message
 * @param message Message body
 * @param url Link
 */
data class FashionBannerAlertMessage (

    @Json(name = "type")
    val type: String? = null,

    @Json(name = "message")
    val message: String? = null,

    @Json(name = "url")
    val url: String? = null

) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        parcel.writeString(type)
        parcel.writeString(message)
        parcel.writeString(url)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FashionBannerAlertMessage> = object : Parcelable.Creator<FashionBannerAlertMessage> {

            override fun createFromParcel(parcel: Parcel) = FashionBannerAlertMessage(parcel)

            override fun newArray(size: Int): Array<FashionBannerAlertMessage?> = arrayOfNulls(size)

        }

    }

}
