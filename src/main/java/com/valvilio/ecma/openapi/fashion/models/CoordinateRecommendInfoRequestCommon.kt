/*
 * Carries optional params plus include and exclude string lists for a request, and copies them
 * through a Parcel in a fixed order. That order is a presence int with the params fields, then
 * include, then exclude. createFromParcel reads in exactly this order, so any new field must be
 * added at the same place in both methods.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class CoordinateRecommendInfoRequestCommon(
    @Json(name = "params")
    val params: CoordinateRecommendInfoRequestCommonParams? = null,
    @Json(name = "include")
    val include: List<String>? = null,
    @Json(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        params.takeIf { it != null }?.let { t ->
            dest.writeInt(1)
            t.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // writeStringList stores a null list as length -1, and createStringArrayList reads that
        // back as null, so the lists need no separate marker.
        dest.writeStringList(include)
        dest.writeStringList(exclude)
    }

    class Creator : Parcelable.Creator<CoordinateRecommendInfoRequestCommon> {
        override fun createFromParcel(parcel: Parcel): CoordinateRecommendInfoRequestCommon {
            return CoordinateRecommendInfoRequestCommon(
                params = parcel.readInt().takeIf { it != 0 }?.let { CoordinateRecommendInfoRequestCommonParams.CREATOR.createFromParcel(parcel) },
                include = parcel.createStringArrayList(),
                exclude = parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<CoordinateRecommendInfoRequestCommon?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateRecommendInfoRequestCommon> = Creator()
    }
}
