/*
 * Models a request with two optional nested parts, which Moshi maps to the JSON keys "common" and
 * "features", and passes it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must mirror each other. Each nullable part is written as an int flag (0
 * for null, 1 for present), followed by that part's own parcel data only when it is present.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionMakerListV2Request(
    @Json(name = "common") val common: FashionItemSearchRequestCommon? = null,
    @Json(name = "features") val features: FashionMakerListV2RequestFeatures? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag tells the reader whether nested data follows. Without it, a null part could not
        // be told apart from the start of the next part's bytes.
        if (common == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            common.writeToParcel(parcel, flags)
        }
        if (features == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            features.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FashionMakerListV2Request> {
        override fun createFromParcel(parcel: Parcel): FashionMakerListV2Request {
            return FashionMakerListV2Request(
                common = if (parcel.readInt() != 0) {
                    FashionItemSearchRequestCommon.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                features = if (parcel.readInt() != 0) {
                    FashionMakerListV2RequestFeatures.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<FashionMakerListV2Request?> {
            return arrayOfNulls(size)
        }
    }
}
