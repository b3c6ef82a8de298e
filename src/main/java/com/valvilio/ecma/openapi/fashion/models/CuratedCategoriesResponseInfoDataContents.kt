/*
 * Describes one curated category entry, where the image path, large-category name and
 * large-category code are required and the medium-category name, medium-category code and alt are
 * optional. Parceling writes the six strings in declaration order, and createFromParcel reads them
 * back positionally in that same order. Because every field is a String, a reordering on one side
 * would silently swap values instead of failing.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class CuratedCategoriesResponseInfoDataContents(
    @Json(name = "imagePath") val imagePath: String,
    @Json(name = "categoryLName") val categoryLName: String,
    @Json(name = "categoryLCd") val categoryLCd: String,
    @Json(name = "categoryMName") val categoryMName: String? = null,
    @Json(name = "categoryMCd") val categoryMCd: String? = null,
    @Json(name = "alt") val alt: String? = null,
    ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Creator<CuratedCategoriesResponseInfoDataContents> =
            object : Creator<CuratedCategoriesResponseInfoDataContents> {
                override fun createFromParcel(
                    parcel: Parcel,
                ): CuratedCategoriesResponseInfoDataContents =
                    CuratedCategoriesResponseInfoDataContents(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                    )

                override fun newArray(size: Int): Array<CuratedCategoriesResponseInfoDataContents?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // This order must match the positional arguments in createFromParcel exactly.
            writeString(imagePath)
            writeString(categoryLName)
            writeString(categoryLCd)
            writeString(categoryMName)
            writeString(categoryMCd)
            writeString(alt)
        }
    }
}
