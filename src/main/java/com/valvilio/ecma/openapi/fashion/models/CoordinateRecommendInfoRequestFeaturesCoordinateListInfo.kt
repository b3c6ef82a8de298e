/*
 * Holds the params, include and exclude parts of a request as a value that Moshi maps to JSON keys
 * of the same names and that Android can pass through a Parcel. A Parcel stores no field names, so
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order: params,
 * then include, then exclude.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CoordinateRecommendInfoRequestFeaturesCoordinateListInfo(

    @Json(name = "params")
    val params: CoordinateRecommendInfoRequestFeaturesCoordinateListInfoParams? = null,

    @Json(name = "include")
    val include: List<String>? = null,

    @Json(name = "exclude")
    val exclude: List<String>? = null,

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading int says whether params follows: 0 means null and nothing more is written for
        // it, while 1 means the nested object's own fields come next.
        if (params == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            params.writeToParcel(out, flags)
        }
        // writeStringList also records a null list, so createStringArrayList gives back null
        // rather than an empty list.
        out.writeStringList(include)
        out.writeStringList(exclude)
    }

    class Creator : Parcelable.Creator<CoordinateRecommendInfoRequestFeaturesCoordinateListInfo> {
        override fun createFromParcel(parcel: Parcel): CoordinateRecommendInfoRequestFeaturesCoordinateListInfo {
            // Any nonzero flag counts as present, and the nested Creator reads all of params'
            // fields before the two lists are read.
            val params = if (parcel.readInt() == 0) null else CoordinateRecommendInfoRequestFeaturesCoordinateListInfoParams.CREATOR.createFromParcel(parcel)
            return CoordinateRecommendInfoRequestFeaturesCoordinateListInfo(
                params = params,
                include = parcel.createStringArrayList(),
                exclude = parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<CoordinateRecommendInfoRequestFeaturesCoordinateListInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateRecommendInfoRequestFeaturesCoordinateListInfo> = Creator()
    }

}
