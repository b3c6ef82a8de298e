/*
 * Holds a response made of a required status string and an optional body, each mapped from a JSON
 * key by Moshi, and turns it into an Android Parcel and back. writeToParcel and the Creator must
 * use the same order: the status string first, then a 0/1 presence flag, then the body's own
 * fields when the flag is 1.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CoordinateRecommendV2InfoResponse(

    @Json(name = "status")
    val status: String,

    @Json(name = "body")
    val body: CoordinateRecommendV2InfoResponseBody? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A present body writes 1 and then its fields, while a null body writes only 0. The reader
     * uses that flag to decide whether to call the body's creator at all.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        if (body == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            body.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<CoordinateRecommendV2InfoResponse> {
        override fun createFromParcel(parcel: Parcel): CoordinateRecommendV2InfoResponse {
            // The status read is asserted non-null because writeToParcel always writes it from a
            // non-null field.
            return CoordinateRecommendV2InfoResponse(
                status = parcel.readString()!!,
                body = if (parcel.readInt() == 0) null else CoordinateRecommendV2InfoResponseBody.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<CoordinateRecommendV2InfoResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateRecommendV2InfoResponse> = Creator()
    }
}
