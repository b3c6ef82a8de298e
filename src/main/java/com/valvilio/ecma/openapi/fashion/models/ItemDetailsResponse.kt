/*
 * Wraps the required status string and the optional body of an item-details response. It parcels
 * them in order: status first, then a presence flag, then the body inline.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

public data class ItemDetailsResponse(
    @Json(name = "status")
    public val status: String,
    @Json(name = "body")
    public val body: ItemDetailsResponseBody? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        // Presence flag (0 = null, 1 = present) followed by the nested object
        if (body == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            body.writeToParcel(parcel, flags)
        }
    }

    public companion object CREATOR : Parcelable.Creator<ItemDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): ItemDetailsResponse = with(parcel) {
            ItemDetailsResponse(
                status = readString()!!,
                body = if (readInt() == 0) null else ItemDetailsResponseBody.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ItemDetailsResponse?> = arrayOfNulls(size)
    }
}
