/*
 * Wraps a category list request in two optional parts, common and features, which Moshi maps from
 * the JSON keys of the same names. Both parts are Parcelable themselves. In the parcel each part
 * starts with an int flag: 0 means null and nothing follows, and 1 means the part's own
 * writeToParcel output follows. Creator.createFromParcel reads the flag and then the body for
 * common, and then does the same for features, in the same order as writeToParcel.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

public data class CategoryListAllRequest(
    @Json(name = "common")
    public val common: CategoryListAllRequestCommon? = null,
    @Json(name = "features")
    public val features: CategoryListAllRequestFeatures? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String = buildString {
        append("CategoryListAllRequest(")
        append("common=$common")
        append(", ")
        append("features=$features")
        append(')')
    }

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        // A null part writes only a 0, with no body. For example, common = null with features set
        // gives 0, then 1, then the features data.
        val common_COMMON = common
        if (common_COMMON == null) {
            writeInt(0)
        } else {
            writeInt(1)
            common_COMMON.writeToParcel(parcel, flags)
        }
        val features_FEATURES = features
        if (features_FEATURES == null) {
            writeInt(0)
        } else {
            writeInt(1)
            features_FEATURES.writeToParcel(parcel, flags)
        }
    }

    public class Creator : Parcelable.Creator<CategoryListAllRequest> {
        override fun createFromParcel(parcel: Parcel): CategoryListAllRequest = CategoryListAllRequest(
            common = if (parcel.readInt() != 0) {
                CategoryListAllRequestCommon.CREATOR.createFromParcel(parcel)
            } else {
                null
            },
            features = if (parcel.readInt() != 0) {
                CategoryListAllRequestFeatures.CREATOR.createFromParcel(parcel)
            } else {
                null
            },
        )

        override fun newArray(size: Int): Array<CategoryListAllRequest?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<CategoryListAllRequest> = Creator()
    }
}
