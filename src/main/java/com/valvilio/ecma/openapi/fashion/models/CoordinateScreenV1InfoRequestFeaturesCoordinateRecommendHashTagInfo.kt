/*
 * Holds the request variables for the recommendation feature: an optional nested params object
 * plus include and exclude string lists, read from JSON through Moshi and passed between Android
 * components as a Parcelable. The nested params are written inline into the same parcel and read
 * back through their own CREATOR. Together, the layouts of both classes form one stream.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * 추천 기능에 필요한 요청 변수들
 */
data class CoordinateScreenV1InfoRequestFeaturesCoordinateRecommendHashTagInfo(
    @param:Json(name = "params")
    val params: CoordinateScreenV1InfoRequestFeaturesCoordinateRecommendHashTagInfoParams? = null,
    @param:Json(name = "include")
    val include: List<String>? = null,
    @param:Json(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.params == null) {
            out.writeInt(0)
        } else {
            // The 1 flag tells the reader that the nested object's fields follow at this spot.
            // With 0, nothing else is written for params.
            out.writeInt(1)
            this.params.writeToParcel(out, flags)
        }
        out.writeStringList(this.include)
        out.writeStringList(this.exclude)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator :
        Parcelable.Creator<CoordinateScreenV1InfoRequestFeaturesCoordinateRecommendHashTagInfo> {
        override fun createFromParcel(parcel: Parcel): CoordinateScreenV1InfoRequestFeaturesCoordinateRecommendHashTagInfo =
            CoordinateScreenV1InfoRequestFeaturesCoordinateRecommendHashTagInfo(
                params = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reading happens right after the flag and before the two lists, because the
                    // nested object consumes exactly the fields its own writeToParcel wrote at
                    // that point.
                    CoordinateScreenV1InfoRequestFeaturesCoordinateRecommendHashTagInfoParams.CREATOR.createFromParcel(
                        parcel
                    )
                },
                include = parcel.createStringArrayList(),
                exclude = parcel.createStringArrayList()
            )

        override fun newArray(size: Int): Array<CoordinateScreenV1InfoRequestFeaturesCoordinateRecommendHashTagInfo?> =
            arrayOfNulls<CoordinateScreenV1InfoRequestFeaturesCoordinateRecommendHashTagInfo?>(
                size
            )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateScreenV1InfoRequestFeaturesCoordinateRecommendHashTagInfo> =
            Creator()
    }
}
