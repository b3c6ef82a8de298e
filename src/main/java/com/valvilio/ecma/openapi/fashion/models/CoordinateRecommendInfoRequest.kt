/*
 * Holds a request body with optional common and features sections, whose JSON names are mapped by
 * Moshi, and copies it through an Android Parcel. writeToParcel and Creator.createFromParcel must
 * walk the same order: a presence int for common and its fields, then the same for features. Each
 * nested section writes and reads its own fields.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class CoordinateRecommendInfoRequest(
    @Json(name = "common")
    val common: CoordinateRecommendInfoRequestCommon? = null,
    @Json(name = "features")
    val features: CoordinateRecommendInfoRequestFeatures? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null section is written as a lone 0. A present section is written as 1 followed by its
        // own fields, which tells the reader whether to call the nested creator.
        common.takeIf { it != null }?.let { t ->
            dest.writeInt(1)
            t.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        features.takeIf { it != null }?.let { t ->
            dest.writeInt(1)
            t.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    class Creator : Parcelable.Creator<CoordinateRecommendInfoRequest> {
        override fun createFromParcel(parcel: Parcel): CoordinateRecommendInfoRequest {
            // Reads must follow the write order: the marker and common first, then the marker and
            // features. A nonzero marker hands the parcel to that type's CREATOR.
            return CoordinateRecommendInfoRequest(
                common = parcel.readInt().takeIf { it != 0 }?.let { CoordinateRecommendInfoRequestCommon.CREATOR.createFromParcel(parcel) },
                features = parcel.readInt().takeIf { it != 0 }?.let { CoordinateRecommendInfoRequestFeatures.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<CoordinateRecommendInfoRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateRecommendInfoRequest> = Creator()
    }
}
