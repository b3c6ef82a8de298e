/*
 * Carries optional include and exclude string lists from JSON and moves them through a Parcel as
 * two string lists in a fixed order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CommonFilter(
    @Json(name = "include")
    val include: List<String>? = null,
    @Json(name = "exclude")
    val exclude: List<String>? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {  
        // writeStringList stores a null list as a marker that createStringArrayList turns back
        // into null, so a missing list stays null after a round trip.
        parcel.writeStringList(include)
        parcel.writeStringList(exclude)
    }
    override fun describeContents() = 0

    class Creator : Parcelable.Creator<CommonFilter> {
        /**
         * Lists come back as new ArrayLists. include must be read before exclude to match the
         * order they were written.
         */
        override fun createFromParcel(
            parcel: Parcel
        ) = CommonFilter(
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
        )

        override fun newArray(
            size: Int
        ) = arrayOfNulls<CommonFilter>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonFilter> = Creator()
    }
}
