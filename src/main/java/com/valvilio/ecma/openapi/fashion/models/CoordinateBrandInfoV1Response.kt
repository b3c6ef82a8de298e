/*
 * Carries a required status string and an optional body, decoded by Moshi and parcelled for
 * Android. The parcel holds status first, then a presence flag, then the body's own fields when
 * the flag is 1. CREATOR reads them back in exactly that order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * @param status Status
 */

data class CoordinateBrandInfoV1Response(

    @Json(name = "status")
    val status: String,

    @Json(name = "body")
    val body: CoordinateBrandInfoV1ResponseBody? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateBrandInfoV1Response> = object : Parcelable.Creator<CoordinateBrandInfoV1Response> {
            override fun createFromParcel(parcel: Parcel): CoordinateBrandInfoV1Response {
                // The !! holds for parcels made by writeToParcel, which writes the non-null
                // status; a null string at this position would throw.
                return CoordinateBrandInfoV1Response(parcel.readString()!!, if (parcel.readInt() == 0) null else CoordinateBrandInfoV1ResponseBody.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<CoordinateBrandInfoV1Response?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return buildString {

            append("CoordinateBrandInfoV1Response(status=")

            append(status)

            append(", body=")

            append(body)

            append(')')

        }
    }

    /**
     * For example, a response whose body is null is written as the status string followed by a
     * single 0.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(status)
        if (body == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            body.writeToParcel(parcel, i)
        }
    }
}
