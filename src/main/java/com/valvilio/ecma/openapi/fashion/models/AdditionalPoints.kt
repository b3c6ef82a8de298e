/*
 * Holds a points value with start and end date strings, mapped from JSON by Moshi and carried
 * across Android Parcels. Fields are written and read in the same order: a presence flag, then the
 * double, then both strings.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class AdditionalPoints (

    @Json(name = "value")
    val value: kotlin.Double? = null,

    @Json(name = "startDate")
    val startDate: kotlin.String? = null,

    @Json(name = "endDate")
    val endDate: kotlin.String? = null

) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A primitive double has no null, so a 0 flag marks absence and a 1 flag precedes the
        // value.
        if(this.value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this.value)
        }
        out.writeString(this.startDate)
        out.writeString(this.endDate)
    }

    override fun describeContents() : Int = 0

    class Creator : Parcelable.Creator<AdditionalPoints> {

        override fun createFromParcel(parcel: Parcel): AdditionalPoints = AdditionalPoints(
            value = if(parcel.readInt() == 0) null else parcel.readDouble(),
            startDate = parcel.readString(),
            endDate = parcel.readString()
        )

        override fun newArray(size: Int): Array<AdditionalPoints?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField val CREATOR : Parcelable.Creator<AdditionalPoints> = Creator()
    }
}
