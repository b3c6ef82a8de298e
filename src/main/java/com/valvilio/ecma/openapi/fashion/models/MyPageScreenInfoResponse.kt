/*
 * Wraps the screen info response: a required status string and an optional body, both passed
 * through an Android Parcel in the order written here.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class MyPageScreenInfoResponse(
    @Json(name = "status") val status: String,
    @Json(name = "body") val body: MyPageScreenInfoResponseBody? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        if (body == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            body.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MyPageScreenInfoResponse> {
        override fun createFromParcel(parcel: Parcel): MyPageScreenInfoResponse {
            // status is non-null, so the string read back is asserted with !!, and a parcel
            // holding null there throws NullPointerException.
            return MyPageScreenInfoResponse(parcel.readString()!!, parcel.run { if (readInt() == 0) null else MyPageScreenInfoResponseBody.createFromParcel(parcel) })
        }

        override fun newArray(size: Int): Array<MyPageScreenInfoResponse?> = arrayOfNulls(size)
    }
}
