/*
 * Groups the optional home screen sections, such as categories, ranking, history, banner, points,
 * recommendations, shop logo and search, that Moshi maps from the response's body JSON. It travels
 * in a Parcel as eight pairs of a presence flag and, when the flag is set, the nested section's
 * own parcel data. The constructor and writeToParcel both walk the sections in declaration order,
 * and they must stay in step.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class HomeScreenV3ResponseBody (

    @Json(name = "categoryListInfo")
    val categoryListInfo: FashionCategoryListAll2? = null,

    @Json(name = "itemRankingInfo")
    val itemRankingInfo: FashionItemRanking2? = null,

    @Json(name = "browsingHistoryInfo")
    val browsingHistoryInfo: FashionBrowsingHistory2? = null,

    @Json(name = "bannerInfo")
    val bannerInfo: FashionBannerInfo2? = null,

    @Json(name = "memberPointInfo")
    val memberPointInfo: FashionhomeScreenV3MemberPointInfo? = null,

    @Json(name = "itemRecommendInfo")
    val itemRecommendInfo: FashionhomeScreenV3ItemRecommendInfo? = null,

    @Json(name = "shopLogoInfo")
    val shopLogoInfo: FashionhomeScreenV3ShopLogoInfo? = null,

    @Json(name = "itemSearchInfo")
    val itemSearchInfo: FashionhomeScreenV3ItemSearchInfo? = null

) : Parcelable {
    /**
     * For each of the eight sections, reads an int and then, if it is nonzero, parses that section
     * from the current position. For example, if only bannerInfo was set, the parcel holds 0, 0,
     * 0, 1, the banner's data, then 0, 0, 0, 0. A reordered or missing read would shift every
     * later section onto the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if(it == 0) null else FashionCategoryListAll2.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if(it == 0) null else FashionItemRanking2.createFromParcel(parcel) },
        parcel.readInt().let { if(it == 0) null else FashionBrowsingHistory2.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if(it == 0) null else FashionBannerInfo2.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if(it == 0) null else FashionhomeScreenV3MemberPointInfo.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if(it == 0) null else FashionhomeScreenV3ItemRecommendInfo.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if(it == 0) null else FashionhomeScreenV3ShopLogoInfo.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if(it == 0) null else FashionhomeScreenV3ItemSearchInfo.CREATOR.createFromParcel(parcel) }
    )

    /**
     * Writes a flag of 0 for a null section, or 1 followed by the section's data. The order must
     * match the constructor's reads, so adding or moving a section means changing both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(categoryListInfo == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            categoryListInfo!!.writeToParcel(parcel, flags)
        }

        if(itemRankingInfo == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            itemRankingInfo!!.writeToParcel(parcel, flags)
        }

        if(browsingHistoryInfo == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            browsingHistoryInfo!!.writeToParcel(parcel, flags)
        }

        if(bannerInfo == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            bannerInfo!!.writeToParcel(parcel, flags)
        }

        if(memberPointInfo == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            memberPointInfo!!.writeToParcel(parcel, flags)
        }

        if(itemRecommendInfo == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            itemRecommendInfo!!.writeToParcel(parcel, flags)
        }

        if(shopLogoInfo == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            shopLogoInfo!!.writeToParcel(parcel, flags)
        }

        if(itemSearchInfo == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            itemSearchInfo!!.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because this object reports no special contents, such as file descriptors, inside
     * its parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * HomeScreenV3Response reads its body through this creator, so the parcel layout here is also
     * part of that class's layout.
     */
    companion object CREATOR : Parcelable.Creator<HomeScreenV3ResponseBody> {
        override fun createFromParcel(parcel: Parcel): HomeScreenV3ResponseBody {
            return HomeScreenV3ResponseBody(parcel)
        }

        /**
         * Returns an array of the given size in which every slot is null.
         */
        override fun newArray(size: Int): Array<HomeScreenV3ResponseBody?> {
            return arrayOfNulls(size)
        }
    }

}
