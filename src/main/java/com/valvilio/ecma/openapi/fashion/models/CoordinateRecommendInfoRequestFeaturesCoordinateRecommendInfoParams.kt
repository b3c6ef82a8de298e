/*
 * Holds one optional integer request parameter, which Moshi maps to the JSON key "sex", and makes
 * it Parcelable so it can be passed between Android components. writeToParcel and
 * CREATOR.createFromParcel must stay in step: an int flag (0 absent, 1 present) comes first, then
 * the value only when present.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class CoordinateRecommendInfoRequestFeaturesCoordinateRecommendInfoParams(
    /* 性別 */
    @Json(name = "sex") val sex: kotlin.Int? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<CoordinateRecommendInfoRequestFeaturesCoordinateRecommendInfoParams> {
        /**
         * The flag is read first, so a stored 5 appears in the parcel as 1 then 5 and gives sex =
         * 5, while a lone 0 gives null.
         */
        override fun createFromParcel(parcel: Parcel) = CoordinateRecommendInfoRequestFeaturesCoordinateRecommendInfoParams(
            sex = if (parcel.readInt() == 0) null else parcel.readInt()
        )
        override fun newArray(size: Int) = arrayOfNulls<CoordinateRecommendInfoRequestFeaturesCoordinateRecommendInfoParams?>(size)
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) = with(parcel) {
        if (sex == null)
            writeInt(0)
        else {
            writeInt(1)
            writeInt(sex)
        }
    }

    override fun describeContents() = 0

    override fun toString() = StringBuilder("CoordinateRecommendInfoRequestFeaturesCoordinateRecommendInfoParams")
        .append('(')
        .append("sex=").append(sex)
        .append(')')
        .toString()
}
