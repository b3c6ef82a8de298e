/*
 * Holds include and exclude string lists for a category list request, mapped by Moshi and
 * parcelled for Android. writeToParcel writes include and then exclude, and CREATOR rebuilds them
 * in that order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * 共通リクエスト
 */

data class CoordinateCategoryListV1RequestCommon(

    @Json(name = "include")
    val include: List<String>? = null,

    @Json(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateCategoryListV1RequestCommon> = object : Parcelable.Creator<CoordinateCategoryListV1RequestCommon> {
            override fun createFromParcel(parcel: Parcel): CoordinateCategoryListV1RequestCommon {
                // createStringArrayList returns null for a list written as null, so absent and
                // empty lists stay distinct after a round trip.
                return CoordinateCategoryListV1RequestCommon(parcel.createStringArrayList(), parcel.createStringArrayList())
            }

            override fun newArray(size: Int): Array<CoordinateCategoryListV1RequestCommon?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return buildString {

            append("CoordinateCategoryListV1RequestCommon(include=")

            append(include)

            append(", exclude=")

            append(exclude)

            append(')')

        }
    }

    /**
     * Swapping these two writes without changing CREATOR would silently exchange include and
     * exclude.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeStringList(include)
        parcel.writeStringList(exclude)
    }
}
