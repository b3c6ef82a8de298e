/*
 * Common request parameters: a required siteCd list and an optional sex string, parcelled as the
 * list followed by the string.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * Common request params
 *
 * @param siteCd siteCd
 * @param sex sex
 */
data class HomeScreenV4RequestCommonParams(

    @Json(name = "siteCd")
    val siteCd: List<String>,

    @Json(name = "sex")
    val sex: String? = null

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(siteCd)
        // writeString accepts null, and readString returns it as null, so no presence flag is
        // needed.
        dest.writeString(sex)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<HomeScreenV4RequestCommonParams> {
            // writeToParcel always writes a non-null siteCd, so the asserted read holds for
            // parcels made by this class. A -1 length at this position would throw.
            override fun createFromParcel(parcel: Parcel) = HomeScreenV4RequestCommonParams(
                siteCd = parcel.createStringArrayList()!!,
                sex = parcel.readString(),
            )
            override fun newArray(size: Int) = arrayOfNulls<HomeScreenV4RequestCommonParams?>(size)
        }
    }
}
