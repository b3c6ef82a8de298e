/*
 * Wraps the optional favorite-item request info sent under the JSON key "favoriteItemScreenInfo".
 * It is made Parcelable by writing a 0/1 presence int before the nested object.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FavoriteItemScreenRequestFeaturesV1(
    @Json(name = "favoriteItemScreenInfo")
    val favoriteItemScreenInfo: FavoriteItemRequestInfo? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // A null value writes only the 0 flag, so the reader skips past it without calling the
        // nested creator.
        if (favoriteItemScreenInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            favoriteItemScreenInfo.writeToParcel(parcel, i)
        }
    }

    class Creator : Parcelable.Creator<FavoriteItemScreenRequestFeaturesV1> {
        override fun createFromParcel(parcel: Parcel): FavoriteItemScreenRequestFeaturesV1 {
            return FavoriteItemScreenRequestFeaturesV1(
                if (parcel.readInt() == 0) null
                else FavoriteItemRequestInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FavoriteItemScreenRequestFeaturesV1?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteItemScreenRequestFeaturesV1> = Creator()
    }
}
