/*
 * Groups two optional feature sections, recommendation info and list info, for a request and
 * copies them through a Parcel. Each section is preceded by a 1 or 0 presence int and, when
 * present, is written by its own writeToParcel. createFromParcel reads the markers in the same
 * order and hands the parcel to the matching CREATOR, so both methods must keep
 * coordinateRecommendInfo before coordinateListInfo.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class CoordinateRecommendInfoRequestFeatures(
    @Json(name = "coordinateRecommendInfo")
    val coordinateRecommendInfo: CoordinateRecommendInfoRequestFeaturesCoordinateRecommendInfo? = null,
    @Json(name = "coordinateListInfo")
    val coordinateListInfo: CoordinateRecommendInfoRequestFeaturesCoordinateListInfo? = null
) : Parcelable {
    /**
     * Returning 0 flags no special objects, such as file descriptors, for this parcelable.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        coordinateRecommendInfo.takeIf { it != null }?.let { t ->
            dest.writeInt(1)
            t.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // If the order here differs from the reader's, the reader takes a section's field data as
        // the next marker.
        coordinateListInfo.takeIf { it != null }?.let { t ->
            dest.writeInt(1)
            t.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    class Creator : Parcelable.Creator<CoordinateRecommendInfoRequestFeatures> {
        override fun createFromParcel(parcel: Parcel): CoordinateRecommendInfoRequestFeatures {
            return CoordinateRecommendInfoRequestFeatures(
                coordinateRecommendInfo = parcel.readInt().takeIf { it != 0 }?.let { CoordinateRecommendInfoRequestFeaturesCoordinateRecommendInfo.CREATOR.createFromParcel(parcel) },
                coordinateListInfo = parcel.readInt().takeIf { it != 0 }?.let { CoordinateRecommendInfoRequestFeaturesCoordinateListInfo.CREATOR.createFromParcel(parcel) }
            )
        }

        /**
         * Used when an array of these is read from a Parcel, and its slots stay null until they
         * are filled.
         */
        override fun newArray(size: Int): Array<CoordinateRecommendInfoRequestFeatures?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateRecommendInfoRequestFeatures> = Creator()
    }
}
