/*
 * Holds the optional ranking params and the include and exclude string lists for the item-ranking
 * feature of a home screen request, and copies them to and from a Parcel. The reader takes the
 * presence flag, then params, include and exclude, in the same order the writer puts them.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable

data class HomeScreenV2RequestFeaturesItemRankingInfo(
    val params: HomeScreenV2RequestFeaturesItemRankingInfoParams? = null,
    val include: List<String>? = null,
    val exclude: List<String>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1/0 flag tells whether params follow
        if (params != null) {
            parcel.writeInt(1)
            params.writeToParcel(parcel, flags)
        } else parcel.writeInt(0)
        parcel.writeStringList(include)
        parcel.writeStringList(exclude)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<HomeScreenV2RequestFeaturesItemRankingInfo> {
        /**
         * On flag 1 the params CREATOR consumes its six fields from this point in the parcel,
         * before the lists are read.
         */
        override fun createFromParcel(parcel: Parcel) = HomeScreenV2RequestFeaturesItemRankingInfo(
            if (parcel.readInt() == 0) null else HomeScreenV2RequestFeaturesItemRankingInfoParams.CREATOR.createFromParcel(parcel),
            parcel.createStringArrayList(),
            parcel.createStringArrayList()
        )

        override fun newArray(size: Int) = arrayOfNulls<HomeScreenV2RequestFeaturesItemRankingInfo>(size)
    }
}
