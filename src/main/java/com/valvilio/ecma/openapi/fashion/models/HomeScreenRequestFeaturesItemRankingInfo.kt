/*
 * Holds the ranking-info part of a home screen request: optional params, plus include and exclude
 * string lists. Moshi maps it from JSON, and it is passed between Android components as a Parcel.
 * writeToParcel and the nested Creator must handle the fields in the same order: params, then
 * include, then exclude.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class HomeScreenRequestFeaturesItemRankingInfo(
    @Json(name = "params")
    val params: HomeScreenRequestFeaturesItemRankingInfoParams? = null,

    @Json(name = "include")
    val include: List<String>? = null,

    @Json(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An int flag of 0 or 1 records whether params follows, so the reader knows whether to
        // parse a nested object.
        if (params == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            params.writeToParcel(parcel, flags)
        }

        parcel.writeStringList(include)
        parcel.writeStringList(exclude)
    }

    class Creator : Parcelable.Creator<HomeScreenRequestFeaturesItemRankingInfo> {
        override fun createFromParcel(parcel: Parcel): HomeScreenRequestFeaturesItemRankingInfo {
            // Reads in exactly the order writeToParcel wrote; reordering either side misaligns
            // every later field.
            return HomeScreenRequestFeaturesItemRankingInfo(
                if (parcel.readInt() == 0) null
                else HomeScreenRequestFeaturesItemRankingInfoParams.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<HomeScreenRequestFeaturesItemRankingInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeScreenRequestFeaturesItemRankingInfo> = Creator()
    }
}
