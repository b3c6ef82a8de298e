/*
 * A request body that says which home-screen sections to fetch, with each section's parameters
 * held in an optional nested object. Moshi maps JSON keys through the @Json names, and the same
 * object can travel between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel form a matched pair: the writer puts out a presence flag and then the
 * nested payload for each field, in declaration order. The reader consumes them in that same order
 * to rebuild the constructor arguments, so both sides must change together.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Every one of the fifteen sections is nullable with a null default, so a caller sets only the
 * sections it wants and the rest stay null. Five sections (shopLogoInfo, curationPartsInfo,
 * evleRaInfo, newOpenInfo, luxDesValnevioInfo, brandBannerInfo share that type with it) reuse
 * HomeScreenV3RequestFeaturesShopLogoInfo as their parameter type.
 */
data class HomeScreenV4RequestFeatures(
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
    val itemRecommendInfo: HomeScreenV4RequestFeaturesItemRecommendInfo? = null,
    @Json(name = "shopLogoInfo")
    val shopLogoInfo: HomeScreenV3RequestFeaturesShopLogoInfo? = null,
    @Json(name = "itemSearchInfo")
    val itemSearchInfo: HomeScreenV3RequestFeaturesItemSearchInfo? = null,
    @Json(name = "favoriteItemsInfo")
    val favoriteItemsInfo: FavoriteItemsRequestParams? = null,
    @Json(name = "curationPartsInfo")
    val curationPartsInfo: HomeScreenV3RequestFeaturesShopLogoInfo? = null,
    @Json(name = "evleRaInfo")
    val evleRaInfo: HomeScreenV3RequestFeaturesShopLogoInfo? = null,
    @Json(name = "newOpenInfo")
    val newOpenInfo: HomeScreenV3RequestFeaturesShopLogoInfo? = null,
    @Json(name = "luxDesValnevioInfo")
    val luxDesValnevioInfo: HomeScreenV3RequestFeaturesShopLogoInfo? = null,
    @Json(name = "brandBannerInfo")
    val brandBannerInfo: HomeScreenV3RequestFeaturesShopLogoInfo? = null,
    @Json(name = "curatedCategoriesInfo")
    val curatedCategoriesInfo: HomeScreenV4RequestFeaturesCuratedCategoriesInfo? = null,
) : Parcelable {
  // Returns 0, meaning the parcel carries no special contents such as file descriptors.
  override fun describeContents(): Int = 0

  // Writes the fields in constructor order, and createFromParcel reads them back in that order, so
  // reordering, adding or removing a field here without the same change there shifts every later
  // read. For example, with only bannerInfo set, the parcel holds flags 0, 0, 0, then 1 and
  // bannerInfo's own data, then eleven more 0 flags.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The int flag lets the reader tell a null section from a present one before it tries to read
    // a nested payload; null writes 0 and nothing else.
    if (categoryListInfo == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // The smart cast after the null check lets the nested object append its own fields directly
      // into the same parcel, right after the flag.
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
    if (favoriteItemsInfo == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      favoriteItemsInfo.writeToParcel(parcel, flags)
    }
    if (curationPartsInfo == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      curationPartsInfo.writeToParcel(parcel, flags)
    }
    if (evleRaInfo == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      evleRaInfo.writeToParcel(parcel, flags)
    }
    if (newOpenInfo == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      newOpenInfo.writeToParcel(parcel, flags)
    }
    if (luxDesValnevioInfo == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      luxDesValnevioInfo.writeToParcel(parcel, flags)
    }
    if (brandBannerInfo == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      brandBannerInfo.writeToParcel(parcel, flags)
    }
    if (curatedCategoriesInfo == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      curatedCategoriesInfo.writeToParcel(parcel, flags)
    }
  }

  // Rebuilds an instance by reading the values written by writeToParcel, one flag and optional
  // payload per constructor argument, in positional order.
  class Creator : Parcelable.Creator<HomeScreenV4RequestFeatures> {
    /**
     * Each argument reads one int: 0 yields null, and any other value makes the matching nested
     * creator read that section's payload. Kotlin evaluates the arguments left to right, and that
     * keeps the reads in step with the write order. itemRecommendInfo is rebuilt through
     * kotlinx.parcelize's parcelableCreator, while every other section uses its class's CREATOR
     * field.
     */
    override fun createFromParcel(parcel: Parcel): HomeScreenV4RequestFeatures =
        HomeScreenV4RequestFeatures(
            if (parcel.readInt() == 0) null
            else HomeScreenV3RequestFeaturesCategoryListInfo.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null
            else HomeScreenV3RequestFeaturesItemRankingInfo.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null
            else HomeScreenRequestFeaturesBrowsingHistoryInfo.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null
            else HomeScreenV2RequestFeaturesBannerInfo.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null
            else HomeScreenRequestFeaturesMemberPointInfo.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null
            else parcelableCreator<HomeScreenV4RequestFeaturesItemRecommendInfo>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null
            else HomeScreenV3RequestFeaturesShopLogoInfo.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null
            else HomeScreenV3RequestFeaturesItemSearchInfo.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null
            else FavoriteItemsRequestParams.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null
            else HomeScreenV3RequestFeaturesShopLogoInfo.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null
            else HomeScreenV3RequestFeaturesShopLogoInfo.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null
            else HomeScreenV3RequestFeaturesShopLogoInfo.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null
            else HomeScreenV3RequestFeaturesShopLogoInfo.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null
            else HomeScreenV3RequestFeaturesShopLogoInfo.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null
            else HomeScreenV4RequestFeaturesCuratedCategoriesInfo.CREATOR.createFromParcel(parcel))

    /**
     * Supplies an array of the requested size with every slot null, for the caller to fill.
     */
    override fun newArray(size: Int): Array<HomeScreenV4RequestFeatures?> =
        arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<HomeScreenV4RequestFeatures> = Creator()
  }
}
