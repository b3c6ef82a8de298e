/*
 * Holds the fifteen optional sections of a home screen response, each mapped from the JSON key
 * given in its Moshi @Json annotation, and lets the whole object be passed through an Android
 * Parcel. Writing goes through writeToParcel, which walks the properties in constructor order and
 * emits a presence marker before each present section; reading goes through
 * Creator.createFromParcel, which consumes the same markers in the same order. The two methods
 * share no state, only the byte layout, so their field order must stay identical. Each section's
 * payload is written and read by that section's own writeToParcel and CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class, equals, hashCode, toString and copy cover all fifteen properties; every
 * property defaults to null, so any section can be left out when the object is built.
 */
data
class HomeScreenV4ResponseBody(

        @Json(name = "categoryListInfo")
        val categoryListInfo: FashionCategoryListAll3? = null,
        @Json(name = "itemRankingInfo")
        val itemRankingInfo: FashionItemRanking3? = null,
        @Json(name = "browsingHistoryInfo")
        val browsingHistoryInfo: FashionBrowsingHistory3? = null,
        @Json(name = "bannerInfo")
        val bannerInfo: FashionBannerInfo3? = null,
        @Json(name = "memberPointInfo")
        val memberPointInfo: FashionhomeScreenV4MemberPointInfo? = null,
        @Json(name = "itemRecommendInfo")
        val itemRecommendInfo: FashionhomeScreenV4ItemRecommendInfo? = null,
        @Json(name = "shopLogoInfo")
        val shopLogoInfo: FashionhomeScreenV4ShopLogoInfo? = null,
        @Json(name = "itemSearchInfo")
        val itemSearchInfo: FashionhomeScreenV4ItemSearchInfo? = null,
        @Json(name = "favoriteItemsInfo")
        val favoriteItemsInfo: FashionhomeScreenV4favoriteItemsInfo? = null,
        @Json(name = "curationPartsInfo")
        val curationPartsInfo: FashionhomeScreenV4CurationPartsInfo? = null,
        @Json(name = "evleRaInfo")
        val evleRaInfo: FashionhomeScreenV4EvleRaInfo? = null,
        @Json(name = "newOpenInfo")
        val newOpenInfo: FashionhomeScreenV4NewOpenInfo? = null,
        @Json(name = "luxDesValnevioInfo")
        val luxDesValnevioInfo: FashionhomeScreenV4luxDesValnevioInfo? = null,
        @Json(name = "brandBannerInfo")
        val brandBannerInfo: FashionhomeScreenV4brandBannerInfo? = null,
        @Json(name = "curatedCategoriesInfo")
        val curatedCategoriesInfo: FashionhomeScreenV4CuratedCategoriesResponseInfo? = null

) : Parcelable {
    // Returns 0, so the contents are not flagged as holding file descriptors.
    override fun describeContents() = 0

    // Each property becomes an int marker, 0 for null or 1 followed by the section's own payload.
    // For example, if only bannerInfo is set, the parcel gets 0, 0, 0, then 1 and the banner
    // payload, then eleven more 0 markers.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The when on a val smart-casts the property to non-null in the else branch, which is what
        // allows the direct writeToParcel call below.
        when (categoryListInfo) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // The caller's flags are passed through unchanged to the nested section.
                categoryListInfo.writeToParcel(parcel, flags)
            }
        }
        when (itemRankingInfo) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                itemRankingInfo.writeToParcel(parcel, flags)
            }
        }
        when (browsingHistoryInfo) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                browsingHistoryInfo.writeToParcel(parcel, flags)
            }
        }
        when (bannerInfo) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                bannerInfo.writeToParcel(parcel, flags)
            }
        }
        when (memberPointInfo) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                memberPointInfo.writeToParcel(parcel, flags)
            }
        }
        when (itemRecommendInfo) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                itemRecommendInfo.writeToParcel(parcel, flags)
            }
        }
        when (shopLogoInfo) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                shopLogoInfo.writeToParcel(parcel, flags)
            }
        }
        when (itemSearchInfo) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                itemSearchInfo.writeToParcel(parcel, flags)
            }
        }
        when (favoriteItemsInfo) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                favoriteItemsInfo.writeToParcel(parcel, flags)
            }
        }
        when (curationPartsInfo) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                curationPartsInfo.writeToParcel(parcel, flags)
            }
        }
        when (evleRaInfo) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                evleRaInfo.writeToParcel(parcel, flags)
            }
        }
        when (newOpenInfo) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                newOpenInfo.writeToParcel(parcel, flags)
            }
        }
        when (luxDesValnevioInfo) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                luxDesValnevioInfo.writeToParcel(parcel, flags)
            }
        }
        when (brandBannerInfo) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                brandBannerInfo.writeToParcel(parcel, flags)
            }
        }
        // This is the last slot in the layout; a new property must be written at the matching
        // position here and read at that same position in createFromParcel.
        when (curatedCategoriesInfo) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                curatedCategoriesInfo.writeToParcel(parcel, flags)
            }
        }
    }

    // Rebuilds an instance from a parcel produced by writeToParcel above.
    class Creator : Parcelable.Creator<HomeScreenV4ResponseBody> {
        /**
         * Kotlin evaluates constructor arguments left to right, so each readInt marker and nested
         * read happens in parameter order, matching the write order. The arguments are positional,
         * so reordering either this list or the constructor parameters would assign sections to
         * the wrong properties.
         */
        override fun createFromParcel(parcel: Parcel) = HomeScreenV4ResponseBody(
        if (parcel.readInt() == 0) null else {
            // The nested creator must consume exactly the bytes its writeToParcel produced;
            // otherwise every marker read after it lands on the wrong position.
            FashionCategoryListAll3.CREATOR.createFromParcel(parcel)
        }
        , if (parcel.readInt() == 0) null else {
            FashionItemRanking3.CREATOR.createFromParcel(parcel)
        }
        , if (parcel.readInt() == 0) null else {
            FashionBrowsingHistory3.CREATOR.createFromParcel(parcel)
        }
        , if (parcel.readInt() == 0) null else {
            FashionBannerInfo3.CREATOR.createFromParcel(parcel)
        }
        , if (parcel.readInt() == 0) null else {
            FashionhomeScreenV4MemberPointInfo.CREATOR.createFromParcel(parcel)
        }
        , if (parcel.readInt() == 0) null else {
            FashionhomeScreenV4ItemRecommendInfo.CREATOR.createFromParcel(parcel)
        }
        , if (parcel.readInt() == 0) null else {
            FashionhomeScreenV4ShopLogoInfo.CREATOR.createFromParcel(parcel)
        }
        , if (parcel.readInt() == 0) null else {
            FashionhomeScreenV4ItemSearchInfo.CREATOR.createFromParcel(parcel)
        }
        , if (parcel.readInt() == 0) null else {
            FashionhomeScreenV4favoriteItemsInfo.CREATOR.createFromParcel(parcel)
        }
        , if (parcel.readInt() == 0) null else {
            FashionhomeScreenV4CurationPartsInfo.CREATOR.createFromParcel(parcel)
        }
        , if (parcel.readInt() == 0) null else {
            FashionhomeScreenV4EvleRaInfo.CREATOR.createFromParcel(parcel)
        }
        , if (parcel.readInt() == 0) null else {
            FashionhomeScreenV4NewOpenInfo.CREATOR.createFromParcel(parcel)
        }
        , if (parcel.readInt() == 0) null else {
            FashionhomeScreenV4luxDesValnevioInfo.CREATOR.createFromParcel(parcel)
        }
        , if (parcel.readInt() == 0) null else {
            FashionhomeScreenV4brandBannerInfo.CREATOR.createFromParcel(parcel)
        }
        , if (parcel.readInt() == 0) null else {
            // The final marker and payload; after this, the read position sits just past this
            // object's data.
            FashionhomeScreenV4CuratedCategoriesResponseInfo.CREATOR.createFromParcel(parcel)
        }
        )

        /**
         * Returns an array of the requested size with every element null, for the framework to
         * fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<HomeScreenV4ResponseBody>(size)
    }

    // Android looks up a static field named CREATOR on Parcelable classes when unparcelling them.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeScreenV4ResponseBody> = Creator()
    }
}
