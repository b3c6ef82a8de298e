/*
 * Curated categories parameters with only an optional sex value; its parcel form is a single
 * string that may be null.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * Curated Categories request params
 *
 * @param sex sex
 */
data class HomeScreenV4RequestFeaturesCuratedCategoriesInfoParams(

    @Json(name = "sex")
    val sex: String? = null

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sex)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<HomeScreenV4RequestFeaturesCuratedCategoriesInfoParams> {
            // Reads exactly one string to match the single write, so the parent's following reads
            // of include and exclude start at the right position.
            override fun createFromParcel(parcel: Parcel) = HomeScreenV4RequestFeaturesCuratedCategoriesInfoParams(
                sex = parcel.readString(),
            )
            override fun newArray(size: Int) = arrayOfNulls<HomeScreenV4RequestFeaturesCuratedCategoriesInfoParams?>(size)
        }
    }
}
