/*
 * Describes the item-ranking part of a home-screen request, pairing optional ranking params with
 * include and exclude string lists for Moshi JSON and Android Parcel transport. Its parcel layout
 * is an int presence flag, then the params body when present, then include and exclude.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class HomeScreenV3RequestFeaturesItemRankingInfo(
    @param:Json(name = "params") val params: HomeScreenV3RequestFeaturesItemRankingInfoParams? = null,
    @param:Json(name = "include") val include: List<String>? = null,
    @param:Json(name = "exclude") val exclude: List<String>? = null,
) : Parcelable
{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeScreenV3RequestFeaturesItemRankingInfo> = Creator()
    }

    class Creator : Parcelable.Creator<HomeScreenV3RequestFeaturesItemRankingInfo> {
        /**
         * The flag must be read before anything else. Reading a nonzero flag delegates to the
         * params CREATOR, so include and exclude start right after the params body.
         */
        override fun createFromParcel(parcel: Parcel) =
            HomeScreenV3RequestFeaturesItemRankingInfo(
                params = if (parcel.readInt() == 0) null else
                    HomeScreenV3RequestFeaturesItemRankingInfoParams.CREATOR.createFromParcel(parcel),
                include = parcel.createStringArrayList(),
                exclude = parcel.createStringArrayList()
            )

        override fun newArray(size: Int) = arrayOfNulls<HomeScreenV3RequestFeaturesItemRankingInfo>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag for the nullable params
        if (params == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            params.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(include)
        parcel.writeStringList(exclude)
    }

    override fun describeContents() = 0
}
