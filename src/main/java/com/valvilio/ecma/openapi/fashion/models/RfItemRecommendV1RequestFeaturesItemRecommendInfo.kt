/*
 * Carries two optional string lists, include and exclude, which Moshi maps from the JSON keys of
 * the same names and which travel between Android components as a Parcelable. writeToParcel writes
 * include and then exclude, and the Creator reads them back in that same order, so the two must
 * change together.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class RfItemRecommendV1RequestFeaturesItemRecommendInfo(
    @Json(name = "include")
    val include: List<String>? = null,
    @Json(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        writer: Parcel,
        flags: Int
    ) {
        // writeStringList marks a null list apart from an empty one, and createStringArrayList
        // returns null for that mark, so a null field comes back null rather than empty.
        writer.writeStringList(include)
        writer.writeStringList(exclude)
    }

    class Creator : Parcelable.Creator<RfItemRecommendV1RequestFeaturesItemRecommendInfo> {
        override fun createFromParcel(
            reader: Parcel
        ) = RfItemRecommendV1RequestFeaturesItemRecommendInfo(
            reader.createStringArrayList(),
            reader.createStringArrayList()
        )

        override fun newArray(
            size: Int
        ): Array<RfItemRecommendV1RequestFeaturesItemRecommendInfo?> = arrayOfNulls(
            size
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RfItemRecommendV1RequestFeaturesItemRecommendInfo> = Creator()
    }
}
