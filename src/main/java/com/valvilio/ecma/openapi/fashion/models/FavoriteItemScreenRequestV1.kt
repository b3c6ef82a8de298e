/*
 * Models the favorite-item screen request by pairing a common filter with the screen-specific
 * features, each optional in JSON and in Parcel form. writeToParcel emits a 0/1 flag per field,
 * then the nested object when present. Creator rebuilds the two fields in that same order, so a
 * new field must be added at the same position in both.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FavoriteItemScreenRequestV1(
    @Json(name = "common")
    val common: CommonFilter? = null,
    @Json(name = "features")
    val features: FavoriteItemScreenRequestFeaturesV1? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        if (common == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            common.writeToParcel(parcel, i)
        }
        if (features == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            features.writeToParcel(parcel, i)
        }
    }

    class Creator : Parcelable.Creator<FavoriteItemScreenRequestV1> {
        override fun createFromParcel(parcel: Parcel): FavoriteItemScreenRequestV1 {
            // Arguments are evaluated left to right, which keeps the common flag read ahead of the
            // features flag.
            return FavoriteItemScreenRequestV1(
                if (parcel.readInt() == 0) null
                else CommonFilter.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else FavoriteItemScreenRequestFeaturesV1.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FavoriteItemScreenRequestV1?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteItemScreenRequestV1> = Creator()
    }
}
