/*
 * Holds the optional item-details data of a response body and parcels it as one presence flag.
 * When the data is present, the nested object is written in place after the flag.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

public data class ItemDetailsResponseBody(
    @Json(name = "itemDetailsInfo")
    public val itemDetailsInfo: ItemDetailsData? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag (0 = null, 1 = present) followed by the nested object
        if (itemDetailsInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            itemDetailsInfo.writeToParcel(parcel, flags)
        }
    }

    public companion object CREATOR : Parcelable.Creator<ItemDetailsResponseBody> {
        override fun createFromParcel(parcel: Parcel): ItemDetailsResponseBody = with(parcel) {
            ItemDetailsResponseBody(
                itemDetailsInfo = if (readInt() == 0) null else ItemDetailsData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ItemDetailsResponseBody?> = arrayOfNulls(size)
    }
}
