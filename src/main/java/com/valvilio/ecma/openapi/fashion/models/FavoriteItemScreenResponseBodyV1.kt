/*
 * Envelope for the favorite-item screen response that nests the info body under
 * "favoriteItemScreenInfo". It parcels as a presence flag plus that body, whose own data and error
 * flags follow inside.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FavoriteItemScreenResponseBodyV1(
    @Json(name = "favoriteItemScreenInfo")
    val favoriteItemScreenInfo: FavoriteItemScreenInfoResponseBodyV1? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        if (favoriteItemScreenInfo == null) {
            parcel.writeInt(0)
        } else {
            // For a present body holding only data, the parcel reads 1, then 1, then the data
            // fields, then 0.
            parcel.writeInt(1)
            favoriteItemScreenInfo.writeToParcel(parcel, i)
        }
    }

    class Creator : Parcelable.Creator<FavoriteItemScreenResponseBodyV1> {
        override fun createFromParcel(parcel: Parcel): FavoriteItemScreenResponseBodyV1 {
            return FavoriteItemScreenResponseBodyV1(
                if (parcel.readInt() == 0) null
                else FavoriteItemScreenInfoResponseBodyV1.CREATOR.createFromParcel(parcel),
            )
        }

        /**
         * Elements start as null and are filled in afterwards by whoever unparcels a typed array.
         */
        override fun newArray(size: Int): Array<FavoriteItemScreenResponseBodyV1?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteItemScreenResponseBodyV1> = Creator()
    }
}
