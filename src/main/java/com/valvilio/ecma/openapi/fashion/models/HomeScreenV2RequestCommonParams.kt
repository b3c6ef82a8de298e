/*
 * Holds an optional sex value under the JSON key "sex" and lets it pass through an Android Parcel
 * as a single string. writeToParcel and the Creator have to keep that string in the same position.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class HomeScreenV2RequestCommonParams(
    @Json(name = "sex") val sex: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sex)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HomeScreenV2RequestCommonParams> {
        /**
         * readString gives back null when writeString was given null, so an absent sex is still
         * null after the round trip.
         */
        override fun createFromParcel(parcel: Parcel): HomeScreenV2RequestCommonParams {
            return HomeScreenV2RequestCommonParams(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HomeScreenV2RequestCommonParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeScreenV2RequestCommonParams> = Creator()
    }
}
