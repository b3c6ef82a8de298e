/*
 * Wraps an optional recommendation payload and an optional error so the pair can cross process
 * boundaries as a Parcel. writeToParcel and CREATOR must handle the fields in the same order: data
 * first, then error.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class RfItemRecommendInfoV1(
    @Json(name = "data") val data: RfItemRecommendInfoDataV1? = null,
    @Json(name = "error") val error: ErrorResponseCodeMessage? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null field writes only the 0 flag, so the reader must skip the nested read whenever it
        // sees 0.
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
        if (error == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            error.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RfItemRecommendInfoV1> {
        /**
         * Kotlin evaluates arguments left to right, so the data flag and body are consumed before
         * the error flag is read.
         */
        override fun createFromParcel(source: Parcel): RfItemRecommendInfoV1 = RfItemRecommendInfoV1(
            if (source.readInt() == 0) null else RfItemRecommendInfoDataV1.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else ErrorResponseCodeMessage.CREATOR.createFromParcel(source),
        )

        override fun newArray(size: Int): Array<RfItemRecommendInfoV1?> = arrayOfNulls(size)
    }
}
