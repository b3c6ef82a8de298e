/*
 * Holds the two optional sections of a version 2 coordinate recommendation request: a
 * recommend-info block and a list-info block, mapped to JSON keys through Moshi and copied across
 * Android Parcels. writeToParcel and CREATOR.createFromParcel must agree step by step. Each nested
 * object is preceded by an int flag, 0 for null and 1 for present, and is then written by its own
 * writeToParcel.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CoordinateRecommendV2InfoRequestFeatures(
    @Json(name = "coordinateRecommendInfo") val coordinateRecommendInfo: CoordinateRecommendInfoRequestFeaturesCoordinateRecommendInfo? = null,
    @Json(name = "coordinateListInfo") val coordinateListInfo: CoordinateRecommendV2InfoRequestFeaturesCoordinateListInfo? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * coordinateRecommendInfo must go before coordinateListInfo, because createFromParcel reads
     * them in that order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (coordinateRecommendInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            coordinateRecommendInfo.writeToParcel(out, flags)
        }
        if (coordinateListInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            coordinateListInfo.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CoordinateRecommendV2InfoRequestFeatures> {
        /**
         * Each flag is read just before its object, and a 0 reads nothing more. Flags 0 then 1
         * give a null recommend-info and a list-info built from the following bytes.
         */
        override fun createFromParcel(parcel: Parcel) = CoordinateRecommendV2InfoRequestFeatures(if (parcel.readInt() == 0) null else com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendInfoRequestFeaturesCoordinateRecommendInfo.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendV2InfoRequestFeaturesCoordinateListInfo.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int) = arrayOfNulls<CoordinateRecommendV2InfoRequestFeatures?>(size)
    }
}
