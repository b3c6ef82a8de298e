/*
 * Builds a category list request from two optional parts, common and features, for Moshi mapping
 * and Android parcelling. Each part is parcelled as a presence flag followed, when the flag is 1,
 * by that part's own data. Common goes first and features second, and CREATOR reads both in the
 * same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * リクエスト
 */

data class CoordinateCategoryListV1Request(

    @Json(name = "common")
    val common: CoordinateCategoryListV1RequestCommon? = null,

    @Json(name = "features")
    val features: CoordinateCategoryListV1RequestFeatures? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateCategoryListV1Request> = object : Parcelable.Creator<CoordinateCategoryListV1Request> {
            override fun createFromParcel(parcel: Parcel): CoordinateCategoryListV1Request {
                // Argument order matters: Kotlin evaluates the two reads left to right, so
                // common's flag and data are consumed before features' flag.
                return CoordinateCategoryListV1Request(if (parcel.readInt() == 0) null else CoordinateCategoryListV1RequestCommon.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else CoordinateCategoryListV1RequestFeatures.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<CoordinateCategoryListV1Request?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return buildString {

            append("CoordinateCategoryListV1Request(common=")

            append(common)

            append(", features=")

            append(features)

            append(')')

        }
    }

    /**
     * With common null and features set, the parcel holds 0, then 1, then the features fields.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        if (common == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            common.writeToParcel(parcel, i)
        }
        if (features == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            features.writeToParcel(parcel, i)
        }
    }
}
