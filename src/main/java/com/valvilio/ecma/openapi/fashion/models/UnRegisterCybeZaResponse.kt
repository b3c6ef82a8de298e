/*
 * Holds a required status string and an optional body, both named for JSON through Moshi. They are
 * parcelled in a fixed order: the status string, then a presence int, then the body's data when
 * that int is 1.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * UnRegisterCybeZaResponse
 */
public data class UnRegisterCybeZaResponse(

    @Json(name = "status")
    public val status: String,
    @Json(name = "body")
    public val body: UnRegisterCybeZaResponseBody? = null

) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Status goes first because createFromParcel reads the string before the body flag.
        dest.writeString(status)
        if (body == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            body.writeToParcel(dest, flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<UnRegisterCybeZaResponse> = object : Parcelable.Creator<UnRegisterCybeZaResponse> {
            // The !! throws if the status slot holds null, which writeToParcel cannot produce
            // because status is non-null.
            override fun createFromParcel(source: Parcel): UnRegisterCybeZaResponse = UnRegisterCybeZaResponse(
                status = source.readString()!!,
                body = if (source.readInt() == 0) {
                    null
                } else {
                    UnRegisterCybeZaResponseBody.CREATOR.createFromParcel(source)
                }
            )

            override fun newArray(size: Int): Array<UnRegisterCybeZaResponse?> = arrayOfNulls(size)
        }
    }
}
