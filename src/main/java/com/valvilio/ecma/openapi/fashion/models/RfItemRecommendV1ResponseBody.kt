/*
 * Wraps an optional RfItemRecommendInfoV1 as the response body, which Moshi maps from the JSON key
 * itemRecommendInfo and Android can parcel. In parcel form it is an int flag, 0 when the info is
 * absent and 1 when present, followed by the info's own fields only when present.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class RfItemRecommendV1ResponseBody(
    @Json(name = "itemRecommendInfo")
    val itemRecommendInfo: RfItemRecommendInfoV1? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        writer: Parcel,
        flags: Int
    ) {
        // presence flag, then the info itself
        if (itemRecommendInfo == null) {
            writer.writeInt(0)
        } else {
            writer.writeInt(1)
            itemRecommendInfo.writeToParcel(writer, flags)
        }
    }

    class Creator : Parcelable.Creator<RfItemRecommendV1ResponseBody> {
        /**
         * Any non-zero flag counts as present, and RfItemRecommendInfoV1.CREATOR must then read
         * exactly what its writeToParcel wrote, or each later field of an enclosing parcel is read
         * from the wrong place.
         */
        override fun createFromParcel(
            reader: Parcel
        ) = RfItemRecommendV1ResponseBody(
            if (reader.readInt() == 0) null else RfItemRecommendInfoV1.CREATOR.createFromParcel(reader)
        )

        override fun newArray(
            size: Int
        ): Array<RfItemRecommendV1ResponseBody?> = arrayOfNulls(
            size
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RfItemRecommendV1ResponseBody> = Creator()
    }
}
