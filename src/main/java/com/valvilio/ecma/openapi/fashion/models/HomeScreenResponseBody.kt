package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcelable

/**
 * Response body for Fashion Home Screen API
 */
@kotlinx.parcelize.Parcelize
data class HomeScreenResponseBody(
  @Json(name = "categoryListInfo")
  val categoryListInfo: FashionCategoryListAll? = null,

  @Json(name = "itemRankingInfo")
  val itemRankingInfo: FashionItemRanking? = null,

  @Json(name = "browsingHistoryInfo")
  val browsingHistoryInfo: FashionBrowsingHistory? = null,

  @Json(name = "bannerInfo")
  val bannerInfo: FashionBannerInfo? = null,

  @Json(name = "memberPointInfo")
  val memberPointInfo: FashionHomescreenMemberPointInfo? = null
) : Parcelable
