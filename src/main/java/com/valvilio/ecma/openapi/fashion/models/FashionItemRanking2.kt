/*
 * Holds a response with an optional "data" ranking payload and an optional "error" payload; Moshi
 * maps them by their @Json names, and the class can also be passed as an Android Parcel.
 * writeToParcel and createFromParcel mirror each other: a 0/1 presence int comes before each
 * field, so the reads must follow the write order exactly.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionItemRanking2(
    @Json(name = "data")
    val `data`: FashionItemRankingData? = null,
    @Json(name = "error")
    val `error`: ErrorResponseCodeMessage? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FashionItemRanking2> {
        override fun createFromParcel(parcel: Parcel): FashionItemRanking2 {
            return FashionItemRanking2(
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

        override fun newArray(size: Int): Array<FashionItemRanking2?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * data is written before error; swapping them would make createFromParcel read each body with
     * the wrong creator.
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
