/*
 * Describes what an item search asks for: optional params plus optional include and exclude lists
 * of strings, each mapped by Moshi to the JSON key of the same name. The object parcels itself
 * field by field, params first as a presence flag plus nested data, then the two string lists.
 * Reading must follow exactly that order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionItemSearchV2RequestItemSearchInfo(
    @Json(name = "params") val params: FashionItemSearchV2RequestItemSearchInfoParams? = null,
    @Json(name = "include") val include: List<String>? = null,
    @Json(name = "exclude") val exclude: List<String>? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<FashionItemSearchV2RequestItemSearchInfo> {
        /**
         * The argument order mirrors writeToParcel; swapping include and exclude here would
         * silently exchange the two lists.
         */
        override fun createFromParcel(parcel: Parcel): FashionItemSearchV2RequestItemSearchInfo = FashionItemSearchV2RequestItemSearchInfo(
            params = if (parcel.readInt() != 0) FashionItemSearchV2RequestItemSearchInfoParams.CREATOR.createFromParcel(parcel) else null,
            include = parcel.createStringArrayList(),
            exclude = parcel.createStringArrayList()
        )

        override fun newArray(size: Int): Array<FashionItemSearchV2RequestItemSearchInfo?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Gives output such as FashionItemSearchV2RequestItemSearchInfo(params=null, include=[a, b],
     * exclude=null); null fields print as "null".
     */
    override fun toString(): String = buildString {
        append("FashionItemSearchV2RequestItemSearchInfo(params=").append(params).append(", include=")
            .append(include).append(", exclude=").append(exclude).append(')')
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (params == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            params.writeToParcel(out, flags)
        }
        // A null list is written with length -1, and createStringArrayList reads that back as
        // null, so null and empty stay distinct.
        out.writeStringList(include)
        out.writeStringList(exclude)
    }
}
