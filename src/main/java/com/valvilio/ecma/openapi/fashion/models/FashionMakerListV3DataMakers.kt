/*
 * Holds a maker name and its count, both kept as strings as they come from JSON, and copies them
 * into a Parcel and back.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class FashionMakerListV3DataMakers(
    @Json(name = "makerName") val makerName: String? = null,
    @Json(name = "count") val count: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(makerName)
        parcel.writeString(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FashionMakerListV3DataMakers> {
            // Reads the two strings in the order writeToParcel wrote them, name first and count
            // second, so swapping either side would swap the fields.
            override fun createFromParcel(parcel: Parcel) =
                FashionMakerListV3DataMakers(parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<FashionMakerListV3DataMakers>(size)
        }
    }
}
