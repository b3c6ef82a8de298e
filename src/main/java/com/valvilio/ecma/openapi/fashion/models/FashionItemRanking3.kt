/*
 * Models a response with an optional ranking "data" part and an optional "error" part, mapped by
 * Moshi from the @Json keys and carried between Android components as a Parcel. Each nullable
 * field goes into the parcel as a 0/1 presence int, then its body, and createFromParcel reads them
 * back in the same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionItemRanking3(
    @Json(name = "data")
    val `data`: FashionItemRankingData? = null,
    @Json(name = "error")
    val `error`: ErrorResponseCodeMessage? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FashionItemRanking3> {
        override fun createFromParcel(parcel: Parcel): FashionItemRanking3 {
            return FashionItemRanking3(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    FashionItemRankingData.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<FashionItemRanking3?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Order here fixes the byte layout that CREATOR expects, with data first and error second.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        `data`.also {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        error.also {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
    }
}
