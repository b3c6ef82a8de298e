/*
 * Holds the optional categoryListInfo section of a request's features, which Moshi maps from the
 * JSON key categoryListInfo. writeToParcel writes an int flag: 0 for null, or 1 followed by the
 * nested object's fields. Creator.createFromParcel reads that flag to decide whether to hand off
 * to the nested CREATOR. Both sides must keep this flag-then-body layout.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

public data class CategoryListAllRequestFeatures(
    @Json(name = "categoryListInfo")
    public val categoryListInfo: CategoryListAllRequestFeaturesCategoryListInfo? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String = buildString {
        append("CategoryListAllRequestFeatures(")
        append("categoryListInfo=$categoryListInfo")
        append(')')
    }

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        val categoryListInfo_CATEGORY_LIST_INFO = categoryListInfo
        if (categoryListInfo_CATEGORY_LIST_INFO == null) {
            writeInt(0)
        } else {
            writeInt(1)
            categoryListInfo_CATEGORY_LIST_INFO.writeToParcel(parcel, flags)
        }
    }

    public class Creator : Parcelable.Creator<CategoryListAllRequestFeatures> {
        override fun createFromParcel(parcel: Parcel): CategoryListAllRequestFeatures =
            CategoryListAllRequestFeatures(
                categoryListInfo = if (parcel.readInt() != 0) {
                    CategoryListAllRequestFeaturesCategoryListInfo.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
            )

        override fun newArray(size: Int): Array<CategoryListAllRequestFeatures?> =
            arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<CategoryListAllRequestFeatures> = Creator()
    }
}
