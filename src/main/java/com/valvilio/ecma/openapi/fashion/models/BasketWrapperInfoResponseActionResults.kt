/*
 * Models the whole action result of fetching basket wrapping info: a service string plus an
 * optional response object, bound from JSON by Moshi and passable through Android Parcels.
 * writeToParcel writes service first, then a presence flag and the nested response, and
 * createFromParcel reads them in that same order. Changing the order on only one side would shift
 * every later read.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * 	バスケットラッピング情報取得アクション結果全体
 */
data class BasketWrapperInfoResponseActionResults(
    @Json(name = "service")
    val service: String? = null,
    @Json(name = "response")
    val response: BasketWrapperInfoActionResultResponse? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so a missing service round-trips as null and needs no separate
        // flag.
        parcel.writeString(service)
        if (null != response) {
            parcel.writeInt(1)
            response.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BasketWrapperInfoResponseActionResults> {
        override fun createFromParcel(parcel: Parcel): BasketWrapperInfoResponseActionResults {
            return BasketWrapperInfoResponseActionResults(
                service = parcel.readString(),
                response = parcel.readInt().let { it ->
                    when (it) {
                        // Flag 0 gives a null response; anything else reads the nested response,
                        // which must consume exactly what its own writeToParcel wrote.
                        0 -> {
                            null
                        }

                        else -> {
                            BasketWrapperInfoActionResultResponse.CREATOR.createFromParcel(parcel)
                        }
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<BasketWrapperInfoResponseActionResults?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasketWrapperInfoResponseActionResults> = Creator()
    }
}
