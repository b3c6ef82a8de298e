/*
 * Wraps a response that may carry a data payload, an error, both or neither, each nullable and
 * taken from JSON by Moshi. Parceling writes data and then error, each as a presence flag followed
 * by the object's own parcel data. createFromParcel reads them back in that same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

data class CoordinateRecommendHashTagInfoListV1 (

    @Json(name = "data")
    val data: CoordinateRecommendHashTagInfoData? = null,

    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : android.os.Parcelable {

    companion object {
        @JvmField public final val CREATOR: android.os.Parcelable.Creator<CoordinateRecommendHashTagInfoListV1> =
            object : android.os.Parcelable.Creator<CoordinateRecommendHashTagInfoListV1> {
                override fun createFromParcel(source: android.os.Parcel): CoordinateRecommendHashTagInfoListV1 {
                    // A zero flag gives null without reading further. A nonzero flag lets the data
                    // or error creator consume that object's fields.
                    return CoordinateRecommendHashTagInfoListV1(source.readInt().takeIf { it != 0 } ?.let { CoordinateRecommendHashTagInfoData.CREATOR.createFromParcel(source) },source.readInt().takeIf { it != 0 } ?.let { ErrorResponseCodeMessage.CREATOR.createFromParcel(source) })
                }
                override fun newArray(size: Int): Array<CoordinateRecommendHashTagInfoListV1?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int { 
        return 0 
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        data.let { it ->
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        // Must stay after data, so the reader reaches the error flag only once the whole data
        // block has been consumed.
        error.let { it ->
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }
}
