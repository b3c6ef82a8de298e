/*
 * Models a response holding a status string and an optional body, with Moshi Json annotations
 * mapping both JSON keys and Parcelable support for Android. writeToParcel writes the status, then
 * a presence flag, then the body's fields, and CREATOR must read them back in that order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data  class HomeScreenV2Response (
    @Json(name = "status")
    val status: String,
    @Json(name = "body")
    val body: HomeScreenV2ResponseBody? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<HomeScreenV2Response> {
        override fun createFromParcel(parcel: Parcel): HomeScreenV2Response {
            val status: String = parcel.readString()!!
            // A flag of 0 means no body followed; any other value hands the remaining bytes to the
            // body's creator.
            val body: HomeScreenV2ResponseBody? = if (parcel.readInt() == 0) null else HomeScreenV2ResponseBody.CREATOR.createFromParcel(parcel)
            return HomeScreenV2Response(status, body)
        }

        override fun newArray(size: Int): Array<HomeScreenV2Response?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        when (body) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                body.writeToParcel(dest, flags)
            }
        }
    }

}
