/*
 * Describes a category-list request: an optional params object plus optional include and exclude
 * string lists. It parcels these as a presence flag with the inline params, then include, then
 * exclude. The creator reads the same three parts in that order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FavoriteCategoryListRequestInfo(
    @Json(name = "params")
    val params: FavoriteCategoryListRequestInfoParams? = null,
    @Json(name = "include")
    val include: List<String>? = null,
    @Json(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then the nested object written inline.
        val params = this.params
        if (params == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            params.writeToParcel(parcel, flags)
        }
        // Both lists have the same type, so reading them in the other order would silently
        // exchange include and exclude.
        parcel.writeStringList(include)
        parcel.writeStringList(exclude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavoriteCategoryListRequestInfo> {
        override fun createFromParcel(parcel: Parcel): FavoriteCategoryListRequestInfo {
            // For example, null params, include ["a"] and null exclude are written as 0, a
            // one-string list and a null-list mark. The reader sees 0, skips params, and rebuilds
            // ["a"] and null.
            return FavoriteCategoryListRequestInfo(
                if (parcel.readInt() == 0) null else FavoriteCategoryListRequestInfoParams.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<FavoriteCategoryListRequestInfo?> {
            return arrayOfNulls(size)
        }
    }
}
