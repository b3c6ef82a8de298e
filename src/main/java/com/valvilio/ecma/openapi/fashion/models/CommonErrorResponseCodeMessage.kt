/*
 * Holds an integer code and a text message read from the JSON keys "code" and "message", and
 * copies them through an Android Parcel. writeToParcel writes the int and then the string, and
 * Creator reads them back in that same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CommonErrorResponseCodeMessage(
    @Json(name = "code")
    val code: Int,
    @Json(name = "message")
    val message: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {  
        parcel.writeInt(code)
        parcel.writeString(message)
    }
    override fun describeContents() = 0

    class Creator : Parcelable.Creator<CommonErrorResponseCodeMessage> {
        /**
         * Reads the fields in the order writeToParcel wrote them. The !! throws if the parcel
         * holds a null string, because message cannot be null.
         */
        override fun createFromParcel(
            parcel: Parcel
        ) = CommonErrorResponseCodeMessage(
            parcel.readInt(),
            parcel.readString()!!,
        )

        override fun newArray(
            size: Int
        ) = arrayOfNulls<CommonErrorResponseCodeMessage>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonErrorResponseCodeMessage> = Creator()
    }
}
