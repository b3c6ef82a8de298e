/*
 * Describes the item-search section of a search request: an optional parameter object plus
 * optional include and exclude string lists, mapped to JSON by Moshi and made Parcelable. The
 * parcel layout is a presence flag with the params data, then the include list, then the exclude
 * list, and createFromParcel reads them back in that order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionItemSearchV4RequestItemSearchInfo(
    @Json(name = "params") val params: ItemSearchInfoRequestParamV4? = null,
    @Json(name = "include") val include: List<String>? = null,
    @Json(name = "exclude") val exclude: List<String>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Prints ClassName(params=..., include=..., exclude=...) using each value's own toString, so a
     * null field shows as null.
     */
    override fun toString(): String {
        return buildString {
            append("FashionItemSearchV4RequestItemSearchInfo(")
            append("params=")
            append(params)
            append(", ")
            append("include=")
            append(include)
            append(", ")
            append("exclude=")
            append(exclude)
            append(')')
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (params == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            params.writeToParcel(dest, flags)
        }
        // No presence flag is needed here because writeStringList records null as a length of -1,
        // which createStringArrayList turns back into null, while an empty list comes back empty.
        dest.writeStringList(include)
        dest.writeStringList(exclude)
    }

    companion object CREATOR : Parcelable.Creator<FashionItemSearchV4RequestItemSearchInfo> {

        override fun createFromParcel(source: Parcel): FashionItemSearchV4RequestItemSearchInfo {
            return FashionItemSearchV4RequestItemSearchInfo(
                params = if (source.readInt() == 0) null else ItemSearchInfoRequestParamV4.createFromParcel(source),
                include = source.createStringArrayList(),
                exclude = source.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<FashionItemSearchV4RequestItemSearchInfo?> {
            return arrayOfNulls(size)
        }
    }
}
