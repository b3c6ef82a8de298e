/*
 * Pairs an optional data payload with an optional error, mapped from the JSON keys data and error,
 * and makes the pair Parcelable. The parcel layout is a presence flag and the
 * MemberPointInfoDataList fields, then a presence flag and the error fields. The parcel
 * constructor reads them in that order. Nothing here requires exactly one of the two to be set, so
 * both or neither may be null.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class MemberPointInfoResponseData(
    @Json(name = "data")
    val `data`: MemberPointInfoDataList? = null,
    @Json(name = "error")
    val error: ErrorResponseCodeMessage1? = null
) : Parcelable {
    // Each value is preceded by an int flag telling whether it is present (0 = null).
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else MemberPointInfoDataList.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) ErrorResponseCodeMessage1.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The backticks only quote the name data in Kotlin.
        if (`data` == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            `data`.writeToParcel(parcel, flags)
        }
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            error.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberPointInfoResponseData> {
        override fun createFromParcel(parcel: Parcel): MemberPointInfoResponseData {
            return MemberPointInfoResponseData(parcel)
        }

        override fun newArray(size: Int): Array<MemberPointInfoResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
