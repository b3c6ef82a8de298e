/*
 * Response body holding two optional nested objects. Each one is parcelled by calling its own
 * writeToParcel and read back through its CREATOR. Every field is preceded by a 0/1 presence flag,
 * and the fields go in declaration order, so both sides must keep that order for the reads to line
 * up.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class CoordinateRecommendInfoResponseBody(
    @Json(name = "coordinateRecommendInfo") val coordinateRecommendInfo: CoordinateRecommendInfoList? = null,
    @Json(name = "coordinateListInfo") val coordinateListInfo: CoordinateListInfoList1? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<CoordinateRecommendInfoResponseBody> {
        override fun createFromParcel(parcel: Parcel) = CoordinateRecommendInfoResponseBody(
            coordinateRecommendInfo = if (parcel.readInt() == 0) null else CoordinateRecommendInfoList.CREATOR.createFromParcel(parcel),
            coordinateListInfo = if (parcel.readInt() == 0) null else CoordinateListInfoList1.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int) = arrayOfNulls<CoordinateRecommendInfoResponseBody?>(size)
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) = with(parcel) {
        if (coordinateRecommendInfo == null)
            writeInt(0)
        else {
            writeInt(1)
            coordinateRecommendInfo.writeToParcel(parcel, flags)
        }
        if (coordinateListInfo == null)
            writeInt(0)
        else {
            writeInt(1)
            coordinateListInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    override fun toString() = StringBuilder("CoordinateRecommendInfoResponseBody")
        .append('(')
        .append("coordinateRecommendInfo=").append(coordinateRecommendInfo).append(", ")
        .append("coordinateListInfo=").append(coordinateListInfo)
        .append(')')
        .toString()
}
