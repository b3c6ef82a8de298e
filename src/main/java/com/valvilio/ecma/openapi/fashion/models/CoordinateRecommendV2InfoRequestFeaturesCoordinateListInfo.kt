/*
 * Carries the list-info part of the request: optional params plus include and exclude string
 * lists, mapped through Moshi and parcelable. Params gets a 0/1 flag and then its own
 * writeToParcel. Both lists use writeStringList, which records null itself and so needs no flag.
 * Reading must follow the same order: flag and params, then include, then exclude.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CoordinateRecommendV2InfoRequestFeaturesCoordinateListInfo(
    @Json(name = "params") val params: CoordinateRecommendV2InfoRequestFeaturesCoordinateListInfoParams? = null,
    @Json(name = "include") val include: List<String>? = null,
    @Json(name = "exclude") val exclude: List<String>? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Params must be written first, then include, then exclude, to match the reader. A null list
     * comes back as null rather than an empty list.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (params == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            params.writeToParcel(out, flags)
        }
        out.writeStringList(include)
        out.writeStringList(exclude)
    }

    companion object CREATOR : Parcelable.Creator<CoordinateRecommendV2InfoRequestFeaturesCoordinateListInfo> {
        /**
         * createStringArrayList returns an ArrayList, so a list written from any List type comes
         * back as an ArrayList.
         */
        override fun createFromParcel(parcel: Parcel) = CoordinateRecommendV2InfoRequestFeaturesCoordinateListInfo(if (parcel.readInt() == 0) null else com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendV2InfoRequestFeaturesCoordinateListInfoParams.CREATOR.createFromParcel(parcel), parcel.createStringArrayList(), parcel.createStringArrayList())

        override fun newArray(size: Int) = arrayOfNulls<CoordinateRecommendV2InfoRequestFeaturesCoordinateListInfo?>(size)
    }
}
