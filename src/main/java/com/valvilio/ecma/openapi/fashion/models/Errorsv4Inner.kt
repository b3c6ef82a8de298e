/*
 * Holds one error entry of code, message and detailed message. Moshi fills each field from the
 * JSON key of the same name, and the class travels between Android components as a Parcelable,
 * with CREATOR rebuilding instances through the private constructor.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class Errorsv4Inner (

    @Json(name = "code")
    val code: String? = null,

    @Json(name = "message")
    val message: String? = null,

    @Json(name = "detailedMessage")
    val detailedMessage: String? = null

) : Parcelable {

    /**
     * Reads the three strings in exactly the order writeToParcel writes them, so reordering either
     * side would swap field values.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        parcel.writeString(code)
        parcel.writeString(message)
        parcel.writeString(detailedMessage)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Errorsv4Inner> = object : Parcelable.Creator<Errorsv4Inner> {

            override fun createFromParcel(parcel: Parcel) = Errorsv4Inner(parcel)

            override fun newArray(size: Int): Array<Errorsv4Inner?> = arrayOfNulls(size)

        }

    }

}
