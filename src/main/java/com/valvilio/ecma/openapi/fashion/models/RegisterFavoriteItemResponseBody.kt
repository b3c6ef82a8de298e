/*
 * Body type used by RegisterFavoriteItemResponse, holding one optional RegisterFavoriteItemInfo
 * and parcelled as a presence int followed, when nonzero, by the nested object's own data.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcelable

data class RegisterFavoriteItemResponseBody(
    @Json(name = "registerFavoriteItemInfo")
    val registerFavoriteItemInfo : RegisterFavoriteItemInfo? = null,
    ) : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
            // A null info writes only 0, so an empty body parcels to a single int.
            if (registerFavoriteItemInfo == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                registerFavoriteItemInfo.writeToParcel(dest, flags)
            }
        }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<RegisterFavoriteItemResponseBody>
            = object : Parcelable.Creator<RegisterFavoriteItemResponseBody> {
                // Reads the marker first, and only a nonzero marker lets
                // RegisterFavoriteItemInfo.CREATOR consume the following bytes.
                override fun createFromParcel(inParcel: android.os.Parcel): RegisterFavoriteItemResponseBody = RegisterFavoriteItemResponseBody(
                    if (inParcel.readInt() == 0) null else RegisterFavoriteItemInfo.CREATOR.createFromParcel(inParcel),
                )
                override fun newArray(size: Int): Array<RegisterFavoriteItemResponseBody?> = arrayOfNulls(size)
            }
        }
}
