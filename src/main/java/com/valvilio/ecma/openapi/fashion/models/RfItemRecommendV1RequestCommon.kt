/*
 * Carries include and exclude string lists plus optional params for a recommendation request. They
 * are written to a Parcel in that fixed order, and CREATOR repeats the same order when reading.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class RfItemRecommendV1RequestCommon(
    @Json(name = "include") val include: List<String>? = null,
    @Json(name = "exclude") val exclude: List<String>? = null,
    @Json(name = "params") val params: RfItemRecommendV1RequestCommonParams? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeStringList records a null list itself, so no separate presence flag precedes these
        // lists, unlike params below.
        dest.writeStringList(include)
        dest.writeStringList(exclude)
        if (params == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            params.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RfItemRecommendV1RequestCommon> {
        override fun createFromParcel(source: Parcel): RfItemRecommendV1RequestCommon = RfItemRecommendV1RequestCommon(
            source.createStringArrayList(),
            source.createStringArrayList(),
            if (source.readInt() == 0) null else RfItemRecommendV1RequestCommonParams.CREATOR.createFromParcel(source),
        )

        override fun newArray(size: Int): Array<RfItemRecommendV1RequestCommon?> = arrayOfNulls(size)
    }
}
