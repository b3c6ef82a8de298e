/*
 * Holds an error code and message decoded by Moshi and makes them Parcelable. The code is written
 * as an int and then the message as a string, and the Creator reads both back in that order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class ErrorResponseCodeMessage1(
    @Json(name = "code")
    val code: Int,
    @Json(name = "message")
    val message: String
):Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(code)
        out.writeString(message)
    }
    class Creator: Parcelable.Creator<ErrorResponseCodeMessage1> {
        /**
         * The !! makes a null message in the parcel throw, because the constructor does not accept
         * null.
         */
        override fun createFromParcel(parcel: Parcel) =
            ErrorResponseCodeMessage1(
                code = parcel.readInt(),
                message = parcel.readString()!!
            )
        override fun newArray(size: Int) = arrayOfNulls<ErrorResponseCodeMessage1>(size)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ErrorResponseCodeMessage1> = Creator()
    }
}
