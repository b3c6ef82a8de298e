/*
 * Wraps a single optional string that Moshi reads from the JSON key "value" and parcels as one
 * string, which createFromParcel reads back the same way.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionhomeScreenV4EvleRaInfoDataMedia(

    @Json(name="value")
    val value: String? = null
):Parcelable {

    /**
     * No presence flag is written because writeString records a null on its own.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FashionhomeScreenV4EvleRaInfoDataMedia> {
        override fun createFromParcel(parcel: Parcel): FashionhomeScreenV4EvleRaInfoDataMedia {
            return FashionhomeScreenV4EvleRaInfoDataMedia(parcel.readString())
        }

        override fun newArray(size: Int): Array<FashionhomeScreenV4EvleRaInfoDataMedia?> {
            return arrayOfNulls(size)
        }
    }
}
