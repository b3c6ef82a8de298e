/*
 * Pairs a shop id with a device context id, both required, for Moshi JSON binding and for Parcel
 * transport. writeToParcel stores the two strings in declaration order, and Creator reads them
 * back in that same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class RequestPointsInfo (
    @Json(name = "shopId")    val shopId : String,

    @Json(name = "deviceContextId")    val deviceContextId : String

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestPointsInfo> = Creator()
    }

    class Creator : Parcelable.Creator<RequestPointsInfo> {
        /**
         * The two readString calls must follow the writer's order, or the ids come back swapped.
         * Each !! holds for parcels this class wrote, since both fields are non-null.
         */
        override fun createFromParcel(parcel: Parcel): RequestPointsInfo {
            return RequestPointsInfo(
                shopId = parcel.readString()!!,
                deviceContextId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RequestPointsInfo?> {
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
