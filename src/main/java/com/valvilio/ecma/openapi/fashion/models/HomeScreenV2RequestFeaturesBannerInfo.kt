/*
 * Describes the banner section of a home screen request: optional nested params plus include and
 * exclude string lists, mapped to JSON keys. When parcelled, the params are written as a presence
 * flag followed by their data, and then the two lists are written. The Creator reads them back in
 * the same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class HomeScreenV2RequestFeaturesBannerInfo(
    @Json(name = "params") val params: HomeScreenV2RequestFeaturesBannerInfoParams? = null,
    @Json(name = "include") val include: List<String>? = null,
    @Json(name = "exclude") val exclude: List<String>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 0 or 1 flag lets the reader know whether the nested params data follows.
        if (params == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            params.writeToParcel(parcel, flags)
        }
        // writeStringList records a null list differently from an empty one, so include and
        // exclude keep that distinction after unparcelling.
        parcel.writeStringList(include)
        parcel.writeStringList(exclude)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HomeScreenV2RequestFeaturesBannerInfo> {
        override fun createFromParcel(parcel: Parcel): HomeScreenV2RequestFeaturesBannerInfo {
            // createStringArrayList returns null for a list written as null, and a new ArrayList
            // otherwise. The first list read fills include and the second fills exclude.
            return HomeScreenV2RequestFeaturesBannerInfo(
                parcel.readInt().let { if (it == 0) null else HomeScreenV2RequestFeaturesBannerInfoParams.CREATOR.createFromParcel(parcel) },
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
            )
        }

        override fun newArray(size: Int): Array<HomeScreenV2RequestFeaturesBannerInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeScreenV2RequestFeaturesBannerInfo> = Creator()
    }
}
