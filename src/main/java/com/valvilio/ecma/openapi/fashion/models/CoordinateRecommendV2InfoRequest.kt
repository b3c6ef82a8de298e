/*
 * Bundles the common part and the features part of a recommendation request, which Moshi maps from
 * the JSON keys "common" and "features". It is Parcelable, so it can be passed between Android
 * components. Each part is written as an int presence flag followed, when present, by the part's
 * own parcel output, and Creator reverses this in the same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

public data class CoordinateRecommendV2InfoRequest(
    @Json(name = "common") val common: CoordinateRecommendInfoRequestCommon? = null,
    @Json(name = "features") val features: CoordinateRecommendV2InfoRequestFeatures? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        if (common == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            common.writeToParcel(parcel, flags)
        }
        if (features == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            features.writeToParcel(parcel, flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<CoordinateRecommendV2InfoRequest> = Creator()
    }

    public class Creator : Parcelable.Creator<CoordinateRecommendV2InfoRequest> {
        /**
         * Each argument reads its flag first; a 0 yields null without consuming any further bytes,
         * so the next flag is read at once.
         */
        override fun createFromParcel(parcel: Parcel): CoordinateRecommendV2InfoRequest =
            CoordinateRecommendV2InfoRequest(
                if (parcel.readInt() == 0) null else CoordinateRecommendInfoRequestCommon.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CoordinateRecommendV2InfoRequestFeatures.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<CoordinateRecommendV2InfoRequest?> = arrayOfNulls(size)
    }
}
