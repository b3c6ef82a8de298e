/*
 * Pairs an optional data payload with an optional error, both nested Parcelable types, and writes
 * and reads them in that order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class CoordinateRecommendV1InfoList(
    @Json(name = "data") val data: CoordinateScreenV1InfoData? = null,
    @Json(name = "error") val error: ErrorResponseCodeMessage? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<CoordinateRecommendV1InfoList> {
        override fun createFromParcel(parcel: Parcel) = CoordinateRecommendV1InfoList(
            data = if (parcel.readInt() == 0) null else CoordinateScreenV1InfoData.CREATOR.createFromParcel(parcel),
            error = if (parcel.readInt() == 0) null else ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int) = arrayOfNulls<CoordinateRecommendV1InfoList?>(size)
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) = with(parcel) {
        // Both fields may be null or both may be set, since nothing here requires exactly one of
        // them.
        if (data == null)
            writeInt(0)
        else {
            writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        if (error == null)
            writeInt(0)
        else {
            writeInt(1)
            error.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    override fun toString() = StringBuilder("CoordinateRecommendV1InfoList")
        .append('(')
        .append("data=").append(data).append(", ")
        .append("error=").append(error)
        .append(')')
        .toString()
}
