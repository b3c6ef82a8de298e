/*
 * Top-level notification info response: a required status string plus an optional body, mapped
 * from JSON by Moshi and made Parcelable so it can be passed between Android components. The
 * status is written first, then the body's presence flag and contents, and Creator reads them back
 * in that same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class NotificationInfoMainResponse (

    @Json(name = "status")
    val status: String,

    @Json(name = "body")
    val body: NotificationInfoResponseBody? = null

) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int){
        out.writeString(status)
        // Presence flag for the nullable body: 0 for null, 1 when written
        if (body == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            body.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NotificationInfoMainResponse> {
        override fun createFromParcel(parcel: Parcel): NotificationInfoMainResponse {
            // status is non-null, so writeToParcel never writes a null string; the !! throws only
            // on a parcel whose first string is null.
            return NotificationInfoMainResponse(
                status = parcel.readString()!!,
                body = if (parcel.readInt() == 0) null else NotificationInfoResponseBody.CREATOR.createFromParcel(parcel)
            )
        }
        override fun newArray(size: Int): Array<NotificationInfoMainResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationInfoMainResponse> = Creator()
    }


}
