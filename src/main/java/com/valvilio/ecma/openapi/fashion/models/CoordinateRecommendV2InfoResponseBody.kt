/*
 * Wraps two optional parts of a response body, a recommendation list and a coordinate list, each
 * mapped from a JSON key. It carries them through an Android Parcel. Each part is written as a 0/1
 * flag and, when the flag is 1, that part's own fields follow. The Creator reads the flags back in
 * the same order, so swapping the two blocks in one method but not the other would misread the
 * parcel.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CoordinateRecommendV2InfoResponseBody(

    @Json(name = "coordinateRecommendInfo")
    val coordinateRecommendInfo: CoordinateRecommendV2InfoList? = null,

    @Json(name = "coordinateListInfo")
    val coordinateListInfo: CoordinateListInfoListV2? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, with only coordinateListInfo set the parcel holds 0, then 1, then the list's
     * fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (coordinateRecommendInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            coordinateRecommendInfo.writeToParcel(dest, flags)
        }
        if (coordinateListInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            coordinateListInfo.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<CoordinateRecommendV2InfoResponseBody> {
        override fun createFromParcel(parcel: Parcel): CoordinateRecommendV2InfoResponseBody {
            // Kotlin evaluates arguments in the order they are written. Each readInt therefore
            // takes one flag just before the matching creator reads the nested fields, and the
            // argument order fixes the read order.
            return CoordinateRecommendV2InfoResponseBody(
                coordinateRecommendInfo = if (parcel.readInt() == 0) null else CoordinateRecommendV2InfoList.CREATOR.createFromParcel(
                    parcel
                ),
                coordinateListInfo = if (parcel.readInt() == 0) null else CoordinateListInfoListV2.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<CoordinateRecommendV2InfoResponseBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateRecommendV2InfoResponseBody> = Creator()
    }
}
