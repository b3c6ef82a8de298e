/*
 * Pairs an optional data payload with an optional error payload, keyed data and error in JSON, and
 * parcels both. Each field is written as its own presence int plus payload, data before error, and
 * createFromParcel reads them back in that exact order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

public data class UnregisterCybeZaInfo(

    @Json(name = "data")
    public val `data`: UnRegisterCybeZaData? = null,
    @Json(name = "error")
    public val error: ErrorResponseCodeMessage? = null

) : Parcelable {
    override fun describeContents() = 0

    /**
     * Example: with data null and error present, the parcel gets 0, then 1, then the error's
     * parcel data.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (`data` == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            `data`.writeToParcel(dest, flags)
        }
        if (error == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            error.writeToParcel(dest, flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<UnregisterCybeZaInfo> = object : Parcelable.Creator<UnregisterCybeZaInfo> {
            // Kotlin evaluates these positional arguments left to right, so the first readInt
            // consumes the data flag and the second consumes the error flag.
            override fun createFromParcel(source: Parcel): UnregisterCybeZaInfo = UnregisterCybeZaInfo(
                if (source.readInt() == 0) { 
                    null 
                } else { 
                    UnRegisterCybeZaData.CREATOR.createFromParcel(
                        source
                    )
                },
                if (source.readInt() == 0) { 
                    null 
                } else { 
                    ErrorResponseCodeMessage.CREATOR.createFromParcel(
                        source
                    )
                },

            )

            override fun newArray(size: Int): Array<UnregisterCybeZaInfo?> = arrayOfNulls(size)
        }
    }
}
