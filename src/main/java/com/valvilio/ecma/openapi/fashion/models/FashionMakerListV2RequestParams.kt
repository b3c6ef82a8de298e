/*
 * Holds an optional params object under the JSON key "params". It is parcelled as a presence flag,
 * followed by the nested object's own fields only when the flag is nonzero.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionMakerListV2RequestParams(
    @Json(name = "params") val params: FashionMakerListV2RequestParamsParams? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (params == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            params.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FashionMakerListV2RequestParams> {
        override fun createFromParcel(parcel: Parcel): FashionMakerListV2RequestParams {
            return FashionMakerListV2RequestParams(
                if (parcel.readInt() != 0) {
                    FashionMakerListV2RequestParamsParams.CREATOR.createFromParcel(
                        parcel
                    )
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<FashionMakerListV2RequestParams?> {
            return arrayOfNulls(size)
        }
    }
}
