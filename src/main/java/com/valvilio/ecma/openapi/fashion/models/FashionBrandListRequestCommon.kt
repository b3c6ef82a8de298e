/*
 * Carries the include and exclude string lists of a request and parcels them as two lists in a
 * row, which CREATOR reads back in the same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionBrandListRequestCommon(

    @Json(name = "include")
    val include: List<String>? = null,

    @Json(name = "exclude")
    val exclude: List<String>? = null

) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel's string-list methods encode a null list themselves, so no separate presence flag is
     * written here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(include)
        parcel.writeStringList(exclude)
    }
    

    companion object CREATOR : Parcelable.Creator<FashionBrandListRequestCommon> {
        override fun createFromParcel(parcel: Parcel): FashionBrandListRequestCommon {
            // The first list read becomes include and the second becomes exclude, so changing the
            // write order would silently swap them.
            return FashionBrandListRequestCommon(
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<FashionBrandListRequestCommon?> {
            return arrayOfNulls(size)
        }
    }
}
