/*
 * Carries two optional string lists, include and exclude, which Moshi maps from the JSON keys of
 * the same names, and parcels them in that order. writeStringList and createStringArrayList keep a
 * null list apart from an empty one. Because of that, no separate presence flag is written here,
 * unlike in the models that hold nested objects.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

public data class CategoryListAllRequestCommon(
    @Json(name = "include")
    public val include: List<String>? = null,
    @Json(name = "exclude")
    public val exclude: List<String>? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String = buildString {
        append("CategoryListAllRequestCommon(")
        append("include=$include")
        append(", ")
        append("exclude=$exclude")
        append(')')
    }

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        writeStringList(include)
        writeStringList(exclude)
    }

    public class Creator : Parcelable.Creator<CategoryListAllRequestCommon> {
        override fun createFromParcel(parcel: Parcel): CategoryListAllRequestCommon =
            CategoryListAllRequestCommon(
                include = parcel.createStringArrayList(),
                exclude = parcel.createStringArrayList(),
            )

        override fun newArray(size: Int): Array<CategoryListAllRequestCommon?> =
            arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<CategoryListAllRequestCommon> = Creator()
    }
}
