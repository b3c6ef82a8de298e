/*
 * Carries ranking query values, where rows and sort are required and site codes, sex, categoryLCd
 * and sale are optional. Moshi maps them by the given JSON keys, and the Parcel methods write and
 * read them in one fixed order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class HomeScreenV3RequestFeaturesItemRankingInfoParams(
    @param:Json(name = "rows") val rows: Int,
    @param:Json(name = "sort") val sort: String,
    @param:Json(name = "siteCd") val siteCd: List<String>? = null,
    @param:Json(name = "sex") val sex: String? = null,
    @param:Json(name = "categoryLCd") val categoryLCd: String? = null,
    @param:Json(name = "sale") val sale: String? = null,
) : Parcelable
{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeScreenV3RequestFeaturesItemRankingInfoParams> = Creator()
    }

    class Creator : Parcelable.Creator<HomeScreenV3RequestFeaturesItemRankingInfoParams> {
        /**
         * Uses the same order as writeToParcel. Because sort is a non-null String, the !! expects
         * its slot to hold a string and throws NullPointerException otherwise.
         */
        override fun createFromParcel(parcel: Parcel) =
            HomeScreenV3RequestFeaturesItemRankingInfoParams(
                rows = parcel.readInt(),
                sort = parcel.readString()!!,
                siteCd = parcel.createStringArrayList(),
                sex = parcel.readString(),
                categoryLCd = parcel.readString(),
                sale = parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<HomeScreenV3RequestFeaturesItemRankingInfoParams>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // rows goes first as a raw int. Moving any write here without moving the matching read
        // shifts every later field.
        parcel.writeInt(rows)
        parcel.writeString(sort)
        parcel.writeStringList(siteCd)
        parcel.writeString(sex)
        parcel.writeString(categoryLCd)
        parcel.writeString(sale)
    }

    override fun describeContents() = 0
}
