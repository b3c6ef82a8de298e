/*
 * Holds one optional flag string sent as "hideEndFlg" and parcels it as a single string.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FavoriteCategoryListRequestInfoParams(
    @Json(name = "hideEndFlg")
    val hideEndFlg: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null value passes through writeString, and readString later returns null for it.
        parcel.writeString(hideEndFlg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavoriteCategoryListRequestInfoParams> {
        override fun createFromParcel(parcel: Parcel): FavoriteCategoryListRequestInfoParams {
            // This is the only read, matching the single write.
            return FavoriteCategoryListRequestInfoParams(parcel.readString())
        }

        override fun newArray(size: Int): Array<FavoriteCategoryListRequestInfoParams?> {
            return arrayOfNulls(size)
        }
    }
}
