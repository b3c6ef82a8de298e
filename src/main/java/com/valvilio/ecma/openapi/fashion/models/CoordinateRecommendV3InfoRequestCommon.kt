/*
 * Holds the common request part: optional params plus include and exclude string lists, mapped by
 * Moshi and parcelable. params uses a 0/1 presence flag followed by its nested parcel data. The
 * lists go through writeStringList and createStringArrayList, which record their own null or
 * length.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CoordinateRecommendV3InfoRequestCommon(

    @Json(name = "params")
    val params: CoordinateRecommendV3InfoRequestCommonParams? = null,

    @Json(name = "include")
    val include: List<String>? = null,

    @Json(name = "exclude")
    val exclude: List<String>? = null

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (params == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            params.writeToParcel(parcel, flags)
        }
        // include is written before exclude; swapping them here or in createFromParcel would put
        // each list into the other field.
        parcel.writeStringList(include)
        parcel.writeStringList(exclude)
    }

    class Creator : Parcelable.Creator<CoordinateRecommendV3InfoRequestCommon> {
        override fun createFromParcel(parcel: Parcel): CoordinateRecommendV3InfoRequestCommon {
            // createStringArrayList returns a new ArrayList, or null when the written list was
            // null.
            return CoordinateRecommendV3InfoRequestCommon(
                params = parcel.readInt().takeIf { it != 0 }?.let { CoordinateRecommendV3InfoRequestCommonParams.CREATOR.createFromParcel(parcel) },
                include = parcel.createStringArrayList(),
                exclude = parcel.createStringArrayList()
            )
        }

        /**
         * arrayOfNulls gives an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<CoordinateRecommendV3InfoRequestCommon?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateRecommendV3InfoRequestCommon> = Creator()
    }
}
