/*
 * Holds the item-ranking params, four required and two optional, and copies them to and from a
 * Parcel in one fixed field order.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable

data class HomeScreenV2RequestFeaturesItemRankingInfoParams(
    val siteCd: String,
    val rows: Int,
    val sex: String,
    val sort: String,
    val categoryLCd: String? = null,
    val sale: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(siteCd)
        // rows is a raw int between strings, so createFromParcel must call readInt at exactly this
        // position.
        parcel.writeInt(rows)
        parcel.writeString(sex)
        parcel.writeString(sort)
        parcel.writeString(categoryLCd)
        parcel.writeString(sale)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<HomeScreenV2RequestFeaturesItemRankingInfoParams> {
        /**
         * The !! reads hold for parcels written by writeToParcel, which never stores null for
         * siteCd, sex or sort. A null in any of those places throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = HomeScreenV2RequestFeaturesItemRankingInfoParams(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<HomeScreenV2RequestFeaturesItemRankingInfoParams>(size)
    }
}
