/*
 * Wraps optional category-list params and include/exclude string lists for a home-screen request,
 * with Moshi JSON names and Android Parcelable support. Params, include and exclude are written
 * and read in that order. The nested params are delegated to that class's own parcel methods.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class HomeScreenRequestFeaturesCategoryListInfo(
    @Json(name = "params")
    val params: HomeScreenRequestFeaturesCategoryListInfoParams? = null,
    @Json(name = "include")
    val include: List<String>? = null,
    @Json(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeScreenRequestFeaturesCategoryListInfo> = Creator()
    }

    class Creator : Parcelable.Creator<HomeScreenRequestFeaturesCategoryListInfo> {
        /**
         * A nonzero flag means the nested params follow. They are read by the params class's
         * CREATOR, so their layout stays owned by that class.
         */
        override fun createFromParcel(
            source: Parcel
        ): HomeScreenRequestFeaturesCategoryListInfo =
            HomeScreenRequestFeaturesCategoryListInfo(
                source.takeIf { it.readInt() != 0 }?.let { HomeScreenRequestFeaturesCategoryListInfoParams.CREATOR.createFromParcel(it) },
                source.createStringArrayList(),
                source.createStringArrayList()
            )

        override fun newArray(
            size: Int
        ): Array<HomeScreenRequestFeaturesCategoryListInfo?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            // Presence flag (0 = null, 1 = present) before the nested params
            if (params == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                params.writeToParcel(dest, flags)
            }
            // writeStringList and createStringArrayList carry null lists themselves, so include
            // and exclude need no presence flag.
            dest.writeStringList(include)
            dest.writeStringList(exclude)
        }
}
