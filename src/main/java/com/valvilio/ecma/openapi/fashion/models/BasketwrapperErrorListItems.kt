/*
 * Describes one error entry for a wrapped item: item and shop ids plus a result code and message,
 * all optional strings. Moshi maps them from JSON by name. The Parcel form is four strings in a
 * fixed order with no presence flags, because writeString and readString carry null themselves.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class BasketwrapperErrorListItems(
    @Json(name = "itemId")
    val itemId: String? = null,
    @Json(name = "shopId")
    val shopId: String? = null,
    @Json(name = "resultCode")
    val resultCode: String? = null,
    @Json(name = "resultMessage")
    val resultMessage: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order itemId, shopId, resultCode, resultMessage must match the reads in
        // createFromParcel; swapping two lines would silently exchange their values.
        parcel.writeString(itemId)
        parcel.writeString(shopId)
        parcel.writeString(resultCode)
        parcel.writeString(resultMessage)
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BasketwrapperErrorListItems> {
        override fun createFromParcel(parcel: Parcel): BasketwrapperErrorListItems {
            return BasketwrapperErrorListItems(
                itemId = parcel.readString(),
                shopId = parcel.readString(),
                resultCode = parcel.readString(),
                resultMessage = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<BasketwrapperErrorListItems?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasketwrapperErrorListItems> = Creator()
    }
}
