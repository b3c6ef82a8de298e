/*
 * Groups three optional nested request sections, each mapped by Moshi to its own JSON key and each
 * itself Parcelable. In a parcel, each section is an int presence flag (0 absent, 1 present),
 * followed, when present, by that section's own writeToParcel output. createFromParcel reads the
 * three sections in the same order and hands the parcel to each nested CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CoordinateScreenV1InfoRequestFeatures(
    @Json(name = "coordinateRecommendInfo") val coordinateRecommendInfo: CoordinateScreenV1InfoRequestFeaturesCoordinateRecommendInfo? = null,
    @Json(name = "coordinateListInfo") val coordinateListInfo: CoordinateScreenV1InfoRequestFeaturesCoordinateListInfo? = null,
    @Json(name = "coordinateRecommendHashTagInfo") val coordinateRecommendHashTagInfo: CoordinateScreenV1InfoRequestFeaturesCoordinateRecommendHashTagInfo? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateScreenV1InfoRequestFeatures> = Creator()
    }

    class Creator : Parcelable.Creator<CoordinateScreenV1InfoRequestFeatures> {
        override fun createFromParcel(
            parcel: Parcel
        ): CoordinateScreenV1InfoRequestFeatures {
            // The read order must match writeToParcel exactly: recommend, then list, then
            // hash-tag. A reordering would hand one section's data to another section's creator.
            return CoordinateScreenV1InfoRequestFeatures(
                coordinateRecommendInfo = if (parcel.readInt() == 0) null else CoordinateScreenV1InfoRequestFeaturesCoordinateRecommendInfo.CREATOR.createFromParcel(
                    parcel
                ),
                coordinateListInfo = if (parcel.readInt() == 0) null else CoordinateScreenV1InfoRequestFeaturesCoordinateListInfo.CREATOR.createFromParcel(
                    parcel
                ),
                coordinateRecommendHashTagInfo = if (parcel.readInt() == 0) null else CoordinateScreenV1InfoRequestFeaturesCoordinateRecommendHashTagInfo.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<CoordinateScreenV1InfoRequestFeatures?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (coordinateRecommendInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object writes its fields straight after the flag, so on read the next
            // flag is reached only after those fields are consumed.
            coordinateRecommendInfo.writeToParcel(out, flags)
        }
        if (coordinateListInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            coordinateListInfo.writeToParcel(out, flags)
        }
        if (coordinateRecommendHashTagInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            coordinateRecommendHashTagInfo.writeToParcel(out, flags)
        }
    }
}
