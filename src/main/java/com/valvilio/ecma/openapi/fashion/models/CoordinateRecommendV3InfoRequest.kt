/*
 * Holds a request body that pairs common settings with features, serialized to JSON through Moshi
 * and to a Parcel for Android. Each nested object is written as a 0/1 flag followed by its own
 * writeToParcel output. createFromParcel mirrors this order and delegates to each nested type's
 * CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CoordinateRecommendV3InfoRequest(

    @Json(name = "common")
    val common: CoordinateRecommendV3InfoRequestCommon? = null,

    @Json(name = "features")
    val features: CoordinateRecommendV3InfoRequestFeatures? = null

) : Parcelable {

    override fun describeContents() = 0

    /**
     * common must be written before features because the reader consumes them in that order; a
     * null part writes only its 0 flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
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

    class Creator : Parcelable.Creator<CoordinateRecommendV3InfoRequest> {
        override fun createFromParcel(parcel: Parcel): CoordinateRecommendV3InfoRequest {
            // A non-zero flag hands the same parcel to the nested CREATOR, which continues reading
            // from the current position.
            return CoordinateRecommendV3InfoRequest(
                common = parcel.readInt().takeIf { it != 0 }?.let { CoordinateRecommendV3InfoRequestCommon.CREATOR.createFromParcel(parcel) },
                features = parcel.readInt().takeIf { it != 0 }?.let { CoordinateRecommendV3InfoRequestFeatures.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<CoordinateRecommendV3InfoRequest?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateRecommendV3InfoRequest> = Creator()
    }
}
