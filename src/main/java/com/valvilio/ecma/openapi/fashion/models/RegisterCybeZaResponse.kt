/*
 * Carries a required status string and an optional body, which Moshi binds from JSON and
 * hand-written methods copy across Parcels. The parcel layout is status, then a 0 or 1 flag, then
 * the body's own bytes when the flag is 1. The Creator reads the fields back in exactly that
 * order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class RegisterCybeZaResponse(
    @Json(name="status")    val status: String,

    @Json(name="body")    val body: RegisterCybeZaResponseBody? = null

):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Status must be written first because createFromParcel reads the string before the flag.
        parcel.writeString(status)
        // A presence flag comes first, then the body if there is one
        if (body == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            body.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterCybeZaResponse> = Creator()
    }

    class Creator : Parcelable.Creator<RegisterCybeZaResponse> {
        override fun createFromParcel(parcel: Parcel): RegisterCybeZaResponse {
            // The !! throws if the slot held null. This cannot happen for parcels this class
            // wrote, because status is non-null.
            return RegisterCybeZaResponse(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else RegisterCybeZaResponseBody.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RegisterCybeZaResponse?> {
            return arrayOfNulls(size)
        }
    }
}
