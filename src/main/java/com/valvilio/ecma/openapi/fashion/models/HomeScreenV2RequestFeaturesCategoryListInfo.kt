/*
 * Holds the optional params and the include and exclude string lists for the category-list feature
 * of a home screen request, and copies them to and from an Android Parcel. writeToParcel and
 * createFromParcel must handle the fields in the same order: presence flag, then params, include
 * and exclude.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable

data class HomeScreenV2RequestFeaturesCategoryListInfo(
    val params: HomeScreenV2RequestFeaturesCategoryListInfoParams? = null,
    val include: List<String>? = null,
    val exclude: List<String>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1/0 flag tells whether params follow
        if (params != null) {
            parcel.writeInt(1)
            params.writeToParcel(parcel, flags)
        } else parcel.writeInt(0)
        // A null list is written with length -1, so createStringArrayList returns null again, not
        // an empty list.
        parcel.writeStringList(include)
        parcel.writeStringList(exclude)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<HomeScreenV2RequestFeaturesCategoryListInfo> {
        override fun createFromParcel(parcel: Parcel) = HomeScreenV2RequestFeaturesCategoryListInfo(
            if (parcel.readInt() == 0) null else HomeScreenV2RequestFeaturesCategoryListInfoParams.CREATOR.createFromParcel(parcel),
            parcel.createStringArrayList(),
            parcel.createStringArrayList()
        )

        override fun newArray(size: Int) = arrayOfNulls<HomeScreenV2RequestFeaturesCategoryListInfo>(size)
    }
}
