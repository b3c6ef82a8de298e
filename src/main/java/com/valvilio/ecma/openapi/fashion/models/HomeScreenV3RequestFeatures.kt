/*
 * Bundles the optional feature sections of a V3 home screen request, each a nested model that
 * Moshi maps to its own JSON key, and makes the whole set Parcelable. For each section in
 * declaration order, writeToParcel writes an int flag, 0 when absent and 1 when present, followed
 * by that section's own parcel data. The Parcel constructor reads the flags in the same order and
 * passes each present section to its CREATOR. Adding, removing or reordering a property means
 * changing both sides the same way, or every later section is read from the wrong offset.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * Every section defaults to null, so an instance built with no arguments parcels to eight zero
 * ints and nothing else.
 */
data class HomeScreenV3RequestFeatures(
    @Json(name = "categoryListInfo")
    val categoryListInfo: HomeScreenV3RequestFeaturesCategoryListInfo? = null,
    @Json(name = "itemRankingInfo")
    val itemRankingInfo: HomeScreenV3RequestFeaturesItemRankingInfo? = null,
    @Json(name = "browsingHistoryInfo")
    val browsingHistoryInfo: HomeScreenRequestFeaturesBrowsingHistoryInfo? = null,
    @Json(name = "bannerInfo")
    val bannerInfo: HomeScreenV2RequestFeaturesBannerInfo? = null,
    @Json(name = "memberPointInfo")
    val memberPointInfo: HomeScreenRequestFeaturesMemberPointInfo? = null,
    @Json(name = "itemRecommendInfo")
    val itemRecommendInfo: HomeScreenV3RequestFeaturesItemRecommendInfo? = null,
    @Json(name = "shopLogoInfo")
    val shopLogoInfo: HomeScreenV3RequestFeaturesShopLogoInfo? = null,
    @Json(name = "itemSearchInfo")
    val itemSearchInfo: HomeScreenV3RequestFeaturesItemSearchInfo? = null
) : Parcelable {
    /**
     * Android looks up this companion by the name CREATOR to rebuild instances, and newArray gives
     * an array of nulls for the platform to fill.
     */
    companion object CREATOR : Parcelable.Creator<HomeScreenV3RequestFeatures> {
        override fun createFromParcel(parcel: Parcel): HomeScreenV3RequestFeatures {
            return HomeScreenV3RequestFeatures(parcel)
        }

        override fun newArray(size: Int): Array<HomeScreenV3RequestFeatures?> {
            return arrayOfNulls(size)
        }
    }

    // Each nested value is preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else HomeScreenV3RequestFeaturesCategoryListInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else HomeScreenV3RequestFeaturesItemRankingInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else HomeScreenRequestFeaturesBrowsingHistoryInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else HomeScreenV2RequestFeaturesBannerInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else HomeScreenRequestFeaturesMemberPointInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else HomeScreenV3RequestFeaturesItemRecommendInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else HomeScreenV3RequestFeaturesShopLogoInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else HomeScreenV3RequestFeaturesItemSearchInfo.CREATOR.createFromParcel(parcel)
    )

    /**
     * Returns 0 because the contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument is passed unchanged into each nested writeToParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, if only bannerInfo is set the output is 0, 0, 0, 1, then the banner data,
        // then 0, 0, 0. The reader skips three absent sections, lets the banner CREATOR consume
        // its bytes, and then reads the last three zero flags.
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
        if (itemRecommendInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            itemRecommendInfo.writeToParcel(parcel, flags)
        }
        if (shopLogoInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shopLogoInfo.writeToParcel(parcel, flags)
        }
        if (itemSearchInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            itemSearchInfo.writeToParcel(parcel, flags)
        }
    }
}
