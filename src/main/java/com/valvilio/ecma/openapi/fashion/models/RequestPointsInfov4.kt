/*
 * Has the same two ids as RequestPointsInfo, but both are nullable with null defaults. The parcel
 * layout is shopId and then deviceContextId, each written as a string, and the Creator reads them
 * back in that order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class RequestPointsInfov4 (

    @Json(name = "shopId")    val shopId : String? = null,

    @Json(name = "deviceContextId")    val deviceContextId : String? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestPointsInfov4> = Creator()
    }

    class Creator : Parcelable.Creator<RequestPointsInfov4> {
        override fun createFromParcel(parcel: Parcel): RequestPointsInfov4 {
            // readString returns null where the writer wrote a null string. An absent id therefore
            // survives the round trip as null, and no !! is needed.
            return RequestPointsInfov4(
                shopId = parcel.readString(),
                deviceContextId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RequestPointsInfov4?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(shopId)
            writeString(deviceContextId)

        }
    }
}
