/*
 * Models a reply that holds an optional data payload and an optional error, which Moshi maps from
 * the JSON keys "data" and "error". It is Parcelable, so it can be passed between Android
 * components. writeToParcel writes a presence flag and then the nested object for each field in
 * turn, and Creator reads them back in that same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

public data class CoordinateRecommendV2InfoList(
    @Json(name = "data") val `data`: CoordinateRecommendV2InfoData? = null,
    @Json(name = "error") val error: ErrorResponseCodeMessage? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Flag 0 means absent and nothing follows it, while flag 1 is followed by the nested
        // object's bytes; data must come before error to match the read order in createFromParcel.
        if (`data` == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            `data`.writeToParcel(parcel, flags)
        }
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            error.writeToParcel(parcel, flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<CoordinateRecommendV2InfoList> = Creator()
    }

    public class Creator : Parcelable.Creator<CoordinateRecommendV2InfoList> {
        override fun createFromParcel(parcel: Parcel): CoordinateRecommendV2InfoList =
            CoordinateRecommendV2InfoList(
                if (parcel.readInt() == 0) null else CoordinateRecommendV2InfoData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<CoordinateRecommendV2InfoList?> = arrayOfNulls(size)
    }
}
