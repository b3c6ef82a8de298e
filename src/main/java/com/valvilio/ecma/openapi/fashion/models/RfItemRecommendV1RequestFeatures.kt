/*
 * Wraps the optional itemRecommendInfo block of a recommendation request. It is parcelled as a
 * presence flag of 0 or 1, followed only when 1 by the nested object's own fields.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class RfItemRecommendV1RequestFeatures(
    @Json(name = "itemRecommendInfo") val itemRecommendInfo: RfItemRecommendV1RequestFeaturesItemRecommendInfo? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (itemRecommendInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            itemRecommendInfo.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RfItemRecommendV1RequestFeatures> {
        override fun createFromParcel(source: Parcel): RfItemRecommendV1RequestFeatures =
            RfItemRecommendV1RequestFeatures(
                if (source.readInt() == 0) null else RfItemRecommendV1RequestFeaturesItemRecommendInfo.CREATOR.createFromParcel(
                    source,
                ),
            )

        override fun newArray(size: Int): Array<RfItemRecommendV1RequestFeatures?> = arrayOfNulls(size)
    }
}
