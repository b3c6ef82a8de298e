/*
 * Holds a points result mapped from JSON by Moshi through the @Json names, and lets it move
 * between Android components as a Parcelable. writeToParcel writes the fields in constructor
 * order, putting a 0/1 presence int before each one and, for lists, the size after that int.
 * CREATOR.createFromParcel must read the same tokens in the same order, so adding or reordering a
 * field means changing both methods together. AdditionalPoints and Errorsv4Inner elements are
 * written and read by their own writeToParcel and CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class ResponsePointsInfo (
    @Json(name = "value")
    val value: Double? = null,
    @Json(name = "rate")
    val rate: Double? = null,
    @Json(name = "extraRate")
    val extraRate: List<AdditionalPoints>? = null,
    @Json(name = "backRate")
    val backRate: List<AdditionalPoints>? = null,
    @Json(name = "errors")
    val errors: List<Errorsv4Inner>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ResponsePointsInfo> {
        override fun createFromParcel(parcel: Parcel): ResponsePointsInfo {
            // Arguments are read by position, in the same order that writeToParcel writes them.
            return ResponsePointsInfo(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),

                if (parcel.readInt() != 0) {
                    // The size comes right after the 1 flag, so a two-element extraRate is stored
                    // as 1, 2, then two element records.
                    val size = parcel.readInt()
                    val list: ArrayList<AdditionalPoints> = ArrayList(size)
                    // A size of 0 gives an empty list, which stays separate from the null case
                    // marked by flag 0.
                    while (list.size != size) list.add(AdditionalPoints.CREATOR.createFromParcel(parcel))
                    list
                } else {
                    null
                }, if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list: ArrayList<AdditionalPoints> = ArrayList(size)
                while (list.size != size) list.add(AdditionalPoints.CREATOR.createFromParcel(parcel))
                list
            } else {
                null
            }, if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list: ArrayList<Errorsv4Inner> = ArrayList(size)
                while (list.size != size) list.add(Errorsv4Inner.CREATOR.createFromParcel(parcel))
                list
            } else {
                null
            })
        }

        override fun newArray(size: Int): Array<ResponsePointsInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing 0 tells the reader to skip readDouble, so a null value comes back as null and
        // not as a number.
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(value)
        }
        if (rate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rate)
        }
        if (extraRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(extraRate.size)
            // Each element gets the same flags this call received.
            for (e in extraRate) e.writeToParcel(parcel, flags)
        }
        if (backRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(backRate.size)
            for (e in backRate) e.writeToParcel(parcel, flags)
        }
        if (errors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errors.size)
            for (e in errors) e.writeToParcel(parcel, flags)
        }
    }
}
