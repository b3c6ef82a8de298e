/*
 * Describes the category-list part of a home-screen request, with optional params and
 * include/exclude string lists. Moshi reads and writes it as JSON under the keys shown, and it can
 * be carried across Android Parcels. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order: params flag, params body, include, then exclude.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class HomeScreenV3RequestFeaturesCategoryListInfo(
    @param:Json(name = "params") val params: HomeScreenV3RequestFeaturesCategoryListInfoParams? = null,
    @param:Json(name = "include") val include: List<String>? = null,
    @param:Json(name = "exclude") val exclude: List<String>? = null,
) : Parcelable
{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeScreenV3RequestFeaturesCategoryListInfo> = Creator()
    }

    class Creator : Parcelable.Creator<HomeScreenV3RequestFeaturesCategoryListInfo> {
        /**
         * Reads the int flag first. A 0 gives null params, and any other value hands the parcel to
         * the params CREATOR, which consumes exactly what params.writeToParcel wrote before
         * include and exclude are read.
         */
        override fun createFromParcel(parcel: Parcel) =
            HomeScreenV3RequestFeaturesCategoryListInfo(
                params = if (parcel.readInt() == 0) null else
                    HomeScreenV3RequestFeaturesCategoryListInfoParams.CREATOR.createFromParcel(parcel),
                include = parcel.createStringArrayList(),
                exclude = parcel.createStringArrayList()
            )

        override fun newArray(size: Int) = arrayOfNulls<HomeScreenV3RequestFeaturesCategoryListInfo>(size)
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
