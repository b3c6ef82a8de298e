/*
 * Holds the required sex string and three optional settings for a recommendation request. Each
 * nullable Boolean takes two ints in the Parcel: a presence flag, then 1 or 0 for the value. The
 * nested pointsInfo gets a flag followed by its own fields, and CREATOR reads the same sequence
 * back.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class RfItemRecommendV1RequestCommonParams(
    @Json(name = "sex") val sex: String,
    @Json(name = "forCategory") val forCategory: Boolean? = null,
    @Json(name = "forSale") val forSale: Boolean? = null,
    @Json(name = "pointsInfo") val pointsInfo: RequestPointsInfo? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sex)
        if (forCategory == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, forCategory = false writes 1 then 0, whereas null writes only 0, so the
            // reader can tell null from false.
            dest.writeInt(if (forCategory) 1 else 0)
        }
        if (forSale == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (forSale) 1 else 0)
        }
        if (pointsInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pointsInfo.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RfItemRecommendV1RequestCommonParams> {
        override fun createFromParcel(source: Parcel): RfItemRecommendV1RequestCommonParams =
            RfItemRecommendV1RequestCommonParams(
                source.readString()!!,
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else RequestPointsInfo.CREATOR.createFromParcel(source),
            )

        override fun newArray(size: Int): Array<RfItemRecommendV1RequestCommonParams?> = arrayOfNulls(size)
    }
}
