/*
 * Carries the query parameters for a ranking request. Moshi maps it from JSON, and it is written
 * to and rebuilt from a Parcel. The nested Creator reads the six fields back in the order
 * writeToParcel writes them. siteCd, rows, sex and sort are required, while categoryLCd and sale
 * may be null.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class HomeScreenRequestFeaturesItemRankingInfoParams(
    @Json(name = "siteCd")
    val siteCd: String,

    @Json(name = "rows")
    val rows: Int,

    @Json(name = "sex")
    val sex: String,

    @Json(name = "sort")
    val sort: String,

    @Json(name = "categoryLCd")
    val categoryLCd: String? = null,

    @Json(name = "sale")
    val sale: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(siteCd)
        parcel.writeInt(rows)
        parcel.writeString(sex)
        parcel.writeString(sort)
        // writeString accepts null, so these two fields need no presence flag; readString returns
        // null for them on the way back.
        parcel.writeString(categoryLCd)
        parcel.writeString(sale)
    }

    class Creator : Parcelable.Creator<HomeScreenRequestFeaturesItemRankingInfoParams> {
        override fun createFromParcel(parcel: Parcel): HomeScreenRequestFeaturesItemRankingInfoParams {
            // The !! on the three required strings throws if the Parcel holds null where a
            // non-null field is expected.
            return HomeScreenRequestFeaturesItemRankingInfoParams(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HomeScreenRequestFeaturesItemRankingInfoParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeScreenRequestFeaturesItemRankingInfoParams> = Creator()
    }
}
