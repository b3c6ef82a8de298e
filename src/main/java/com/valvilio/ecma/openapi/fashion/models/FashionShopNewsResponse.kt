/*
 * Holds a news response's status and optional body for Moshi JSON mapping and Android Parcel
 * transfer. The parcel layout is the status string, a presence int, then the body's own fields.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class FashionShopNewsResponse(
    @Json(name = "status") val status: String,
    @Json(name = "body") val body: FashionShopNewsResponseBody? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        // 0 marks an absent value, 1 a present one followed by its contents
        if (body == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            body.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<FashionShopNewsResponse> {

        override fun createFromParcel(parcel: Parcel): FashionShopNewsResponse {
            // status is never null when written, so !! only restores the non-null type. The body
            // is read back through the CREATOR that parcelableCreator obtains for
            // FashionShopNewsResponseBody.
            return FashionShopNewsResponse(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcelableCreator<FashionShopNewsResponseBody>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FashionShopNewsResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionShopNewsResponse> = Creator()
    }
}
