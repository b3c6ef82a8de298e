/*
 * Holds include and exclude string lists for the member-point part of a home screen request. Moshi
 * reads it from JSON, and it is passed through a Parcel. The Creator reads both lists back in the
 * same order they are written.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class HomeScreenRequestFeaturesMemberPointInfo(
    @Json(name = "include")
    val include: List<String>? = null,

    @Json(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(include)
        parcel.writeStringList(exclude)
    }

    class Creator : Parcelable.Creator<HomeScreenRequestFeaturesMemberPointInfo> {
        override fun createFromParcel(parcel: Parcel): HomeScreenRequestFeaturesMemberPointInfo {
            // A list that was null when written comes back as null from createStringArrayList, not
            // as an empty list.
            return HomeScreenRequestFeaturesMemberPointInfo(
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<HomeScreenRequestFeaturesMemberPointInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeScreenRequestFeaturesMemberPointInfo> = Creator()
    }
}
