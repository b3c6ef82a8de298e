/*
 * Has the same shape and parcel layout as the list info model, but its params are typed as
 * CoordinateRecommendInfoRequestFeaturesCoordinateRecommendInfoParams. Moshi maps it to and from
 * JSON, and Android can pass it through a Parcel using matching write and read order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CoordinateRecommendInfoRequestFeaturesCoordinateRecommendInfo(

    @Json(name = "params")
    val params: CoordinateRecommendInfoRequestFeaturesCoordinateRecommendInfoParams? = null,

    @Json(name = "include")
    val include: List<String>? = null,

    @Json(name = "exclude")
    val exclude: List<String>? = null,

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // 0 marks a null params. 1 is followed by the nested object's parcel output, which its
        // CREATOR must read back from the same position.
        if (params == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            params.writeToParcel(out, flags)
        }
        // The lists come after params, so they are read only once the nested object has consumed
        // its own data. A null list is restored as null.
        out.writeStringList(include)
        out.writeStringList(exclude)
    }

    class Creator : Parcelable.Creator<CoordinateRecommendInfoRequestFeaturesCoordinateRecommendInfo> {
        override fun createFromParcel(parcel: Parcel): CoordinateRecommendInfoRequestFeaturesCoordinateRecommendInfo {
            // Any nonzero flag counts as present.
            val params = if (parcel.readInt() == 0) null else CoordinateRecommendInfoRequestFeaturesCoordinateRecommendInfoParams.CREATOR.createFromParcel(parcel)
            return CoordinateRecommendInfoRequestFeaturesCoordinateRecommendInfo(
                params = params,
                include = parcel.createStringArrayList(),
                exclude = parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<CoordinateRecommendInfoRequestFeaturesCoordinateRecommendInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks for this static CREATOR field when it rebuilds the object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateRecommendInfoRequestFeaturesCoordinateRecommendInfo> = Creator()
    }

}
