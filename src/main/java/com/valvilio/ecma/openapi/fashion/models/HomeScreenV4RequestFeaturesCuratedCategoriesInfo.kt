/*
 * Curated categories section of the request, shaped like the common section: optional params with
 * include and exclude string lists. Parcelling writes an int flag and the params body, then the
 * two lists, and CREATOR reads the same sequence. Example: params null, include ["a"] and exclude
 * null give int 0, length 1 with "a", then -1. These read back as null, ["a"] and null.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * Curated Categories request
 *
 * @param params Curated Categories request params
 */
data class HomeScreenV4RequestFeaturesCuratedCategoriesInfo(

    @Json(name = "params")
    val params: HomeScreenV4RequestFeaturesCuratedCategoriesInfoParams? = null,

    @Json(name = "include")
    val include: List<String>? = null,

    @Json(name = "exclude")
    val exclude: List<String>? = null

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Without this flag the reader could not tell an absent params from a present one, so it
        // would not know whether to call the nested CREATOR.
        if (params == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            params.writeToParcel(dest, flags)
        }
        dest.writeStringList(include)
        dest.writeStringList(exclude)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<HomeScreenV4RequestFeaturesCuratedCategoriesInfo> {
            override fun createFromParcel(parcel: Parcel) = HomeScreenV4RequestFeaturesCuratedCategoriesInfo(
                params = if (parcel.readInt() == 0) null else HomeScreenV4RequestFeaturesCuratedCategoriesInfoParams.CREATOR.createFromParcel(parcel),
                include = parcel.createStringArrayList(),
                exclude = parcel.createStringArrayList(),
            )
            override fun newArray(size: Int) = arrayOfNulls<HomeScreenV4RequestFeaturesCuratedCategoriesInfo?>(size)
        }
    }
}
