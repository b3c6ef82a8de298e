/*
 * Holds two optional text fields, read from the JSON keys contentsname and description, and lets
 * Android pass them between components as a Parcel. The secondary constructor and writeToParcel
 * must handle the fields in the same order, contentsname then description, because a Parcel stores
 * values by position and not by name.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CoordinateRecommendHashTagtitleListInner (

    @Json(name = "contentsname")
    val contentsname: kotlin.String? = null,

    @Json(name = "description")
    val description: kotlin.String? = null

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendHashTagtitleListInner> {
        override fun createFromParcel(parcel: Parcel): com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendHashTagtitleListInner {
            return com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendHashTagtitleListInner(parcel)
        }

        override fun newArray(size: Int): Array<com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendHashTagtitleListInner?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads both strings back in the order writeToParcel wrote them. readString gives null where a
     * null was written, so these fields need no presence flag.
     */
    constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        
        parcel.writeString(contentsname)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }
}
