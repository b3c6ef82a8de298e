/*
 * Groups five optional request sections, each mapped from its own JSON key by Moshi and passed
 * through Android's Parcel. writeToParcel emits, for each section in declaration order, a 0 or 1
 * flag and, after a 1, the section's own writeToParcel output. Creator reads the same flags and
 * hands the parcel to that section's CREATOR. The layout carries no field names or lengths, so
 * adding, removing or reordering a property needs the same change in both methods.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class HomeScreenRequestFeatures(
    @Json(name = "categoryListInfo")
    val categoryListInfo: HomeScreenRequestFeaturesCategoryListInfo? = null,
    @Json(name = "itemRankingInfo")
    val itemRankingInfo: HomeScreenRequestFeaturesItemRankingInfo? = null,
    @Json(name = "browsingHistoryInfo")
    val browsingHistoryInfo: HomeScreenRequestFeaturesBrowsingHistoryInfo? = null,
    @Json(name = "bannerInfo")
    val bannerInfo: HomeScreenRequestFeaturesBannerInfo? = null,
    @Json(name = "memberPointInfo")
    val memberPointInfo: HomeScreenRequestFeaturesMemberPointInfo? = null
) : Parcelable {
    /**
     * Reports that this object has no special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The sections write into the same parcel one after another, so each section's data ends where
     * the next flag begins; a section that writes more or less than its CREATOR reads shifts every
     * later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (categoryListInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            categoryListInfo.writeToParcel(parcel, flags)
        }

        if (itemRankingInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            itemRankingInfo.writeToParcel(parcel, flags)
        }

        if (browsingHistoryInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            browsingHistoryInfo.writeToParcel(parcel, flags)
        }

        if (bannerInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bannerInfo.writeToParcel(parcel, flags)
        }

        if (memberPointInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            memberPointInfo.writeToParcel(parcel, flags)
        }
    }

    internal class Creator : Parcelable.Creator<HomeScreenRequestFeatures> {
        /**
         * Arguments are evaluated from top to bottom, so each flag is read before its section; a
         * non-zero flag is treated as present.
         */
        override fun createFromParcel(parcel: Parcel): HomeScreenRequestFeatures {
            return HomeScreenRequestFeatures(
                categoryListInfo = if (parcel.readInt() == 0) null else HomeScreenRequestFeaturesCategoryListInfo.CREATOR.createFromParcel(
                    parcel
                ),
                itemRankingInfo = if (parcel.readInt() == 0) null else HomeScreenRequestFeaturesItemRankingInfo.CREATOR.createFromParcel(
                    parcel
                ),
                browsingHistoryInfo = if (parcel.readInt() == 0) null else HomeScreenRequestFeaturesBrowsingHistoryInfo.CREATOR.createFromParcel(
                    parcel
                ),
                bannerInfo = if (parcel.readInt() == 0) null else HomeScreenRequestFeaturesBannerInfo.CREATOR.createFromParcel(
                    parcel
                ),
                memberPointInfo = if (parcel.readInt() == 0) null else HomeScreenRequestFeaturesMemberPointInfo.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<HomeScreenRequestFeatures?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Static CREATOR field that Parcel looks up to rebuild this type.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HomeScreenRequestFeatures> = Creator()
    }
}
