/*
 * Holds three optional strings used as params of the category-list feature, and copies them to and
 * from a Parcel.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable

data class HomeScreenV2RequestFeaturesCategoryListInfoParams(
    val siteCd: String? = null,
    val inventoryFlg: String? = null,
    val sex: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString stores a null marker that readString turns back into null, so each unset
        // field round-trips. Reads must follow this order: siteCd, inventoryFlg, then sex.
        parcel.writeString(siteCd)
        parcel.writeString(inventoryFlg)
        parcel.writeString(sex)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<HomeScreenV2RequestFeaturesCategoryListInfoParams> {
        override fun createFromParcel(parcel: Parcel) = HomeScreenV2RequestFeaturesCategoryListInfoParams(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<HomeScreenV2RequestFeaturesCategoryListInfoParams>(size)
    }
}
