/*
 * Groups five optional home screen sections, each a nested Parcelable model mapped from its own
 * JSON key. writeToParcel writes each section as a presence int, followed by that section's own
 * parcel data only when it is non-null. createFromParcel reads the same five flags in the same
 * fixed order and passes each present section to its type's CREATOR. Reordering either side
 * without the other shifts every later read onto the wrong bytes.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class HomeScreenV2ResponseBody  (
    @Json(name = "categoryListInfo")
    val categoryListInfo: FashionCategoryListAll1? = null,
    @Json(name = "itemRankingInfo")
    val itemRankingInfo: FashionItemRanking1? = null,
    @Json(name = "browsingHistoryInfo")
    val browsingHistoryInfo: FashionBrowsingHistory1? = null,
    @Json(name = "bannerInfo")
    val bannerInfo: FashionBannerInfo1? = null,
    @Json(name = "memberPointInfo")
    val memberPointInfo: FashionhomeScreenV2MemberPointInfo? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<HomeScreenV2ResponseBody> {
        override fun createFromParcel(parcel: Parcel): HomeScreenV2ResponseBody {
            // Each line reads one flag, then the nested section's bytes if the flag is non-zero;
            // the order here mirrors the when blocks in writeToParcel.
            val categoryListInfo: FashionCategoryListAll1? = if (parcel.readInt() == 0) null else FashionCategoryListAll1.CREATOR.createFromParcel(parcel)
            val itemRankingInfo: FashionItemRanking1? = if (parcel.readInt() == 0) null else FashionItemRanking1.CREATOR.createFromParcel(parcel)
            val browsingHistoryInfo: FashionBrowsingHistory1? = if (parcel.readInt() == 0) null else FashionBrowsingHistory1.CREATOR.createFromParcel(parcel)
            val bannerInfo: FashionBannerInfo1? = if (parcel.readInt() == 0) null else FashionBannerInfo1.CREATOR.createFromParcel(parcel)
            val memberPointInfo: FashionhomeScreenV2MemberPointInfo? = if (parcel.readInt() == 0) null else FashionhomeScreenV2MemberPointInfo.CREATOR.createFromParcel(parcel)
            // Arguments are positional, so they must follow the constructor's parameter order,
            // which here matches the parcel order.
            return HomeScreenV2ResponseBody(categoryListInfo, itemRankingInfo, browsingHistoryInfo, bannerInfo, memberPointInfo)
        }

        override fun newArray(size: Int): Array<HomeScreenV2ResponseBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null section costs one int of 0; e.g. a body with only bannerInfo set writes 0, 0, 0,
        // 1, the banner's fields, then 0.
        when (categoryListInfo) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                categoryListInfo.writeToParcel(dest, flags)
            }
        }
        when (itemRankingInfo) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                itemRankingInfo.writeToParcel(dest, flags)
            }
        }
        when (browsingHistoryInfo) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                browsingHistoryInfo.writeToParcel(dest, flags)
            }
        }
        when (bannerInfo) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                bannerInfo.writeToParcel(dest, flags)
            }
        }
        when (memberPointInfo) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                memberPointInfo.writeToParcel(dest, flags)
            }
        }
    }
}
