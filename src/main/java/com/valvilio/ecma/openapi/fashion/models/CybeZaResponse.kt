/*
 * Pairs a required status string with an optional response body, for Moshi JSON mapping and
 * Android parcelling. The status is written first, then a presence flag and the body's nested
 * data. createFromParcel reads them back in that same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CybeZaResponse(
    @Json(name = "status") val status: String,
    @Json(name = "body") val body: CybeZaInfoResponseBody? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // status is non-null in the constructor, so the string written here is never null.
        out.writeString(this.status)
        if (this.body == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.body.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<CybeZaResponse> {
        override fun createFromParcel(parcel: Parcel): CybeZaResponse {
            return CybeZaResponse(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else CybeZaInfoResponseBody.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<CybeZaResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CybeZaResponse> = Creator()
    }
}
