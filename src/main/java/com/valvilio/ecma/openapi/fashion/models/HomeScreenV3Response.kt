/*
 * Wraps a status string and an optional body from the home screen response, parsed from JSON by
 * Moshi. As a Parcelable, it writes the status, then a presence flag, then the body's own fields,
 * and reads them back in that order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class HomeScreenV3Response (

    @Json(name = "status")
    val status: String,

    @Json(name = "body")
    val body: HomeScreenV3ResponseBody? = null

) : Parcelable {
    /**
     * Must read in the same order writeToParcel writes; any nonzero flag, not only 1, makes it
     * parse a body from the rest of the parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { if(it == 0) null else HomeScreenV3ResponseBody.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        // Body fields have no fixed length, so the 0 or 1 flag tells the reader whether body data
        // follows at all.
        if(body == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            body.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeScreenV3Response> {
        override fun createFromParcel(parcel: Parcel): HomeScreenV3Response {
            return HomeScreenV3Response(parcel)
        }

        override fun newArray(size: Int): Array<HomeScreenV3Response?> {
            return arrayOfNulls(size)
        }
    }


}
