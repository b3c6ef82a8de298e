/*
 * Describes the categoryListInfo section: an optional params object plus optional include and
 * exclude string lists, each mapped by Moshi from the JSON key of the same name. Parcelling writes
 * params as a 0/1 presence flag with its body, then include, then exclude.
 * Creator.createFromParcel reads them back in exactly that order. Only params needs the explicit
 * flag, because the string-list calls encode null on their own.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

public data class CategoryListAllRequestFeaturesCategoryListInfo(
    @Json(name = "params")
    public val params: CategoryListAllRequestFeaturesCategoryListInfoParams? = null,
    @Json(name = "include")
    public val include: List<String>? = null,
    @Json(name = "exclude")
    public val exclude: List<String>? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String = buildString {
        append("CategoryListAllRequestFeaturesCategoryListInfo(")
        append("params=$params")
        append(", ")
        append("include=$include")
        append(", ")
        append("exclude=$exclude")
        append(')')
    }

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        // For example, with params null and include = ["a"], the parcel holds 0, then the include
        // list, then the exclude list, and no params fields.
        val params_PARAMS = params
        if (params_PARAMS == null) {
            writeInt(0)
        } else {
            writeInt(1)
            params_PARAMS.writeToParcel(parcel, flags)
        }
        writeStringList(include)
        writeStringList(exclude)
    }

    public class Creator : Parcelable.Creator<CategoryListAllRequestFeaturesCategoryListInfo> {
        override fun createFromParcel(parcel: Parcel): CategoryListAllRequestFeaturesCategoryListInfo =
            CategoryListAllRequestFeaturesCategoryListInfo(
                params = if (parcel.readInt() != 0) {
                    CategoryListAllRequestFeaturesCategoryListInfoParams.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                include = parcel.createStringArrayList(),
                exclude = parcel.createStringArrayList(),
            )

        override fun newArray(size: Int): Array<CategoryListAllRequestFeaturesCategoryListInfo?> =
            arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<CategoryListAllRequestFeaturesCategoryListInfo> = Creator()
    }
}
