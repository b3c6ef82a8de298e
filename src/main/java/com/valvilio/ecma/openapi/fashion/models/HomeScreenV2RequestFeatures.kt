/*
 * Groups five optional feature sections for a home screen request, each mapped to its own JSON
 * key, and lets them pass through an Android Parcel. writeToParcel writes each section in
 * declaration order as an int presence flag, followed by the section's own parcel data when it is
 * present. The Creator reads the same sequence back, so both methods must list the fields in the
 * same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class HomeScreenV2RequestFeatures(
    @Json(name = "categoryListInfo") val categoryListInfo: HomeScreenV2RequestFeaturesCategoryListInfo? = null,
    @Json(name = "itemRankingInfo") val itemRankingInfo: HomeScreenV2RequestFeaturesItemRankingInfo? = null,
    @Json(name = "browsingHistoryInfo") val browsingHistoryInfo: HomeScreenRequestFeaturesBrowsingHistoryInfo? = null,
    @Json(name = "bannerInfo") val bannerInfo: HomeScreenV2RequestFeaturesBannerInfo? = null,
    @Json(name = "memberPointInfo") val memberPointInfo: HomeScreenRequestFeaturesMemberPointInfo? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag marks a null section. A 1 flag is followed by that section's fields written
        // inline. For example, if only bannerInfo is set, the parcel holds 0, 0, 0, 1 and the
        // banner data, then 0.
        if (categoryListInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its fields directly with no class name, so the reader must
            // know which CREATOR to use at each position.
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

    /**
     * There are no file descriptors in the contents, so no flag bits are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HomeScreenV2RequestFeatures> {
        override fun createFromParcel(parcel: Parcel): HomeScreenV2RequestFeatures {
            // Each argument reads its flag before its payload, and the arguments are evaluated
            // left to right. Reordering them, or reading a section that was never written, would
            // shift every later read out of step.
            return HomeScreenV2RequestFeatures(
                parcel.readInt().let { if (it == 0) null else HomeScreenV2RequestFeaturesCategoryListInfo.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else HomeScreenV2RequestFeaturesItemRankingInfo.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else HomeScreenRequestFeaturesBrowsingHistoryInfo.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else HomeScreenV2RequestFeaturesBannerInfo.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else HomeScreenRequestFeaturesMemberPointInfo.CREATOR.createFromParcel(parcel) },
            )
        }

        override fun newArray(size: Int): Array<HomeScreenV2RequestFeatures?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeScreenV2RequestFeatures> = Creator()
    }
}
