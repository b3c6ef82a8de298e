/*
 * Holds one maker's name, its kana reading and a count kept as a string, and parcels all three as
 * nullable strings.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionMakerListV3DataMakersInner(
    @Json(name = "makerName") val makerName: String? = null,
    @Json(name = "makerNameKana") val makerNameKana: String? = null,
    @Json(name = "count") val count: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The three strings are written in declaration order, and createFromParcel reads them back
        // by position in the same order. Reordering either side would silently swap fields,
        // because all three have the same type.
        parcel.writeString(makerName)
        parcel.writeString(makerNameKana)
        parcel.writeString(count)
    }

    companion object CREATOR : Parcelable.Creator<FashionMakerListV3DataMakersInner> {
        override fun createFromParcel(parcel: Parcel): FashionMakerListV3DataMakersInner {
            return FashionMakerListV3DataMakersInner(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FashionMakerListV3DataMakersInner?> {
            return arrayOfNulls(size)
        }
    }
}
