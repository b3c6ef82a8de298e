/*
 * Models a favorite-category list request with two optional parts, common and features, mapped by
 * Moshi to JSON keys of the same names. Each part is parceled as a presence int, followed only
 * when present by that part's own parcel data, with common first and features second.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class FashionFavoriteCategoryListRequest(
    @Json(name = "common") val common: FashionFavoriteCategoryListRequestCommon? = null,
    @Json(name = "features") val features: FashionFavoriteCategoryListRequestFeatures? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (common == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            common.writeToParcel(parcel, flags)
        }
        // A null common still leaves its 0 flag, so the features flag comes right after it.
        if (features == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            features.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FashionFavoriteCategoryListRequest> {
        override fun createFromParcel(parcel: Parcel): FashionFavoriteCategoryListRequest {
            // Kotlin evaluates arguments left to right, so common's flag and body are read before
            // those of features, matching the write order.
            return FashionFavoriteCategoryListRequest(
                if (parcel.readInt() == 0) null else FashionFavoriteCategoryListRequestCommon.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) FashionFavoriteCategoryListRequestFeatures.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<FashionFavoriteCategoryListRequest?> {
            return arrayOfNulls(size)
        }
    }
}
