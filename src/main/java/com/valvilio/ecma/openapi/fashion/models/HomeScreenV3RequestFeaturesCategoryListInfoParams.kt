/*
 * Holds the filter values for a category-list request (site codes, inventory flag, sex) as a Moshi
 * JSON model whose fields are all nullable and which is also Parcelable.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class HomeScreenV3RequestFeaturesCategoryListInfoParams(
    @param:Json(name = "siteCd") val siteCd: List<String>? = null,
    @param:Json(name = "inventoryFlg") val inventoryFlg: String? = null,
    @param:Json(name = "sex") val sex: String? = null,
) : Parcelable
{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeScreenV3RequestFeaturesCategoryListInfoParams> = Creator()
    }

    class Creator : Parcelable.Creator<HomeScreenV3RequestFeaturesCategoryListInfoParams> {
        /**
         * Reads siteCd, inventoryFlg and sex in the order writeToParcel wrote them. A null list or
         * string written on the way out comes back as null, so no presence flag is needed here.
         */
        override fun createFromParcel(parcel: Parcel) =
            HomeScreenV3RequestFeaturesCategoryListInfoParams(
                siteCd = parcel.createStringArrayList(),
                inventoryFlg = parcel.readString(),
                sex = parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<HomeScreenV3RequestFeaturesCategoryListInfoParams>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(siteCd)
        parcel.writeString(inventoryFlg)
        parcel.writeString(sex)
    }

    override fun describeContents() = 0
}
