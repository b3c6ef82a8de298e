/*
 * Wraps an optional CoordinateRecommendInfoRequestFeaturesCoordinateRecommendInfo under the JSON
 * key "coordinateRecommendInfo" and makes it Parcelable. writeToParcel emits an int flag and then,
 * when present, the nested object's own parcel data. Creator.createFromParcel reads the flag and
 * hands the same Parcel to the nested CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

data class CoordinateRecommendV3InfoRequestFeatures (

    @Json(name = "coordinateRecommendInfo")
    val coordinateRecommendInfo: CoordinateRecommendInfoRequestFeaturesCoordinateRecommendInfo? = null
) : android.os.Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel:android.os.Parcel, flags: Int) {
        // The flag keeps reader and writer aligned, because a null nested object writes nothing
        // else.
        if (this.coordinateRecommendInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.coordinateRecommendInfo.writeToParcel(parcel, flags)
        }
    }
    class Creator : android.os.Parcelable.Creator<CoordinateRecommendV3InfoRequestFeatures> {
        override fun createFromParcel(input:android.os.Parcel) = CoordinateRecommendV3InfoRequestFeatures(
            if (input.readInt() == 0) null
            else CoordinateRecommendInfoRequestFeaturesCoordinateRecommendInfo.CREATOR.createFromParcel(input)
        )
        override fun newArray(size: Int) = kotlin.arrayOfNulls<CoordinateRecommendV3InfoRequestFeatures>(size)
    }
    companion object {
        @kotlin.jvm.JvmField @Suppress("UNUSED") val CREATOR: android.os.Parcelable.Creator<CoordinateRecommendV3InfoRequestFeatures> = Creator()
    }
}
