/*
 * Wraps one optional member point info value, which Moshi reads from and writes to the JSON key
 * memberPointInfo, and lets it pass between Android components as a Parcelable. The parcel
 * constructor reads back exactly what writeToParcel writes, in the same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class MemberPointAPIRequestFeatures(
    @Json(name = "memberPointInfo")
    val memberPointInfo: HomeScreenRequestFeaturesMemberPointInfo? = null
) : Parcelable {
    // A leading int flag tells whether the value follows (0 = null).
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else HomeScreenRequestFeaturesMemberPointInfo.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null value costs a single 0 int. Otherwise the flag 1 comes before the nested object's
        // own fields.
        if (memberPointInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            memberPointInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberPointAPIRequestFeatures> {
        override fun createFromParcel(parcel: Parcel): MemberPointAPIRequestFeatures {
            return MemberPointAPIRequestFeatures(parcel)
        }

        override fun newArray(size: Int): Array<MemberPointAPIRequestFeatures?> {
            return arrayOfNulls(size)
        }
    }
}
