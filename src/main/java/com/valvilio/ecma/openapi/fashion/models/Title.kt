/*
 * Wraps a single nullable string mapped from the JSON key "value" and makes it Parcelable.
 * writeString and readString carry null through without a separate flag, and with only one field
 * the write and read order cannot drift apart.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class Title(
    @Json(name = "value")
    val value: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(this.value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Title> =
            object : Parcelable.Creator<Title> {
                override fun createFromParcel(parcel: Parcel): Title =
                    Title(
                        value = parcel.readString(),
                    )

                override fun newArray(size: Int): Array<Title?> = arrayOfNulls(size)
            }
    }
}
