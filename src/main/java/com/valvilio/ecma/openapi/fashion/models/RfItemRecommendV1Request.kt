/*
 * Represents a recommendation request made of optional common settings and optional features,
 * which Moshi maps to the JSON keys common and features. Each nested object is written to the
 * Parcel after a presence flag of 0 or 1. CREATOR reads the flags and objects back in the order
 * they were written.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class RfItemRecommendV1Request(
    @Json(name = "common") val common: RfItemRecommendV1RequestCommon? = null,
    @Json(name = "features") val features: RfItemRecommendV1RequestFeatures? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (common == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            common.writeToParcel(dest, flags)
        }
        if (features == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            features.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RfItemRecommendV1Request> {
        /**
         * Arguments run left to right, so the common flag and its body are consumed before the
         * features flag is read.
         */
        override fun createFromParcel(source: Parcel): RfItemRecommendV1Request = RfItemRecommendV1Request(
            if (source.readInt() == 0) null else RfItemRecommendV1RequestCommon.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else RfItemRecommendV1RequestFeatures.CREATOR.createFromParcel(source),
        )

        override fun newArray(size: Int): Array<RfItemRecommendV1Request?> = arrayOfNulls(size)
    }
}
