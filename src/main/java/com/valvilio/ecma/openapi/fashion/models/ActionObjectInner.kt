/*
 * Holds a service name and an optional request, mapped from JSON keys by Moshi, and flattens them
 * into an Android Parcel and back. writeToParcel puts the service string first, then a 0 or 1 flag
 * followed by the nested request, and the Creator reads in that same order, so both must change
 * together.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class ActionObjectInner (

    @Json(name = "service")
    val service: kotlin.String? = null,

    @Json(name = "request")
    val request: BasketwrapperRequestParamObject? = null

) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.service)
        if(this.request == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.request.writeToParcel(out, flags)
        }
    }

    override fun describeContents() : Int = 0

    class Creator : Parcelable.Creator<ActionObjectInner> {

        override fun createFromParcel(parcel: Parcel): ActionObjectInner = ActionObjectInner(
            service = parcel.readString(),
            request = if(parcel.readInt() == 0) null else BasketwrapperRequestParamObject.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<ActionObjectInner?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField val CREATOR : Parcelable.Creator<ActionObjectInner> = Creator()
    }
}
