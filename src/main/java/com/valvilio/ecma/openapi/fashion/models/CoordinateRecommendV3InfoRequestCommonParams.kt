/*
 * Carries an optional integer sex request parameter, which Moshi maps from the JSON key "sex", and
 * lets it pass through an Android Parcel. writeToParcel and Creator.createFromParcel must agree on
 * one layout: a presence flag, then the value only when the flag is 1.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

data class CoordinateRecommendV3InfoRequestCommonParams (

    @Json(name = "sex")
    val sex: kotlin.Int? = null
) : android.os.Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel:android.os.Parcel, flags: Int) {
        // A 0 flag alone means null, so a real sex of 0 is written as 1 then 0 and still reads
        // back as 0.
        if (this.sex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.sex)
        }
    }
    class Creator : android.os.Parcelable.Creator<CoordinateRecommendV3InfoRequestCommonParams> {
        override fun createFromParcel(input:android.os.Parcel) = CoordinateRecommendV3InfoRequestCommonParams(
            if (input.readInt() == 0) null else input.readInt()
        )
        override fun newArray(size: Int) = kotlin.arrayOfNulls<CoordinateRecommendV3InfoRequestCommonParams>(size)
    }
    companion object {
        @kotlin.jvm.JvmField @Suppress("UNUSED") val CREATOR: android.os.Parcelable.Creator<CoordinateRecommendV3InfoRequestCommonParams> = Creator()
    }
}
