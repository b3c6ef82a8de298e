/*
 * Holds the response body's optional CoordinateRecommendV3InfoList under the JSON key
 * "coordinateRecommendInfo". Parcel transfer uses a presence flag followed, only when the flag is
 * 1, by the list object's own serialized form. That form is read back through
 * CoordinateRecommendV3InfoList.CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

data class CoordinateRecommendV3InfoResponseBody (

    @Json(name = "coordinateRecommendInfo")
    val coordinateRecommendInfo: CoordinateRecommendV3InfoList? = null
) : android.os.Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel:android.os.Parcel, flags: Int) {
        // When the value is null, only the 0 flag is written, so the flag is the only thing that
        // tells the reader whether nested data follows.
        if (this.coordinateRecommendInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.coordinateRecommendInfo.writeToParcel(parcel, flags)
        }
    }
    class Creator : android.os.Parcelable.Creator<CoordinateRecommendV3InfoResponseBody> {
        /**
         * Reads the flag first and delegates to the nested CREATOR only when it is nonzero.
         */
        override fun createFromParcel(input:android.os.Parcel) = CoordinateRecommendV3InfoResponseBody(
            if (input.readInt() == 0) null
            else CoordinateRecommendV3InfoList.CREATOR.createFromParcel(input)
        )
        override fun newArray(size: Int) = kotlin.arrayOfNulls<CoordinateRecommendV3InfoResponseBody>(size)
    }
    companion object {
        @kotlin.jvm.JvmField @Suppress("UNUSED") val CREATOR: android.os.Parcelable.Creator<CoordinateRecommendV3InfoResponseBody> = Creator()
    }
}
