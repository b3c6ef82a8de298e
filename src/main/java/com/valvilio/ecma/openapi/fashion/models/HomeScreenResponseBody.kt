package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as k_2

import android.os.Parcelable

/**
 * Response body for Fashion Home Screen API
 */
@kotlinx.parcelize.Parcelize
data class HomeScreenResponseBody(
  @k_2(name = "categoryListInfo")
  val categoryListInfo: FashionCategoryListAll? = null,

  @k_2(name = "itemRankingInfo")
  val itemRankingInfo: FashionItemRanking? = null,

  @k_2(name = "browsingHistoryInfo")
  val browsingHistoryInfo: FashionBrowsingHistory? = null,

  @k_2(name = "bannerInfo")
  val bannerInfo: FashionBannerInfo? = null,

  @k_2(name = "memberPointInfo")
  val memberPointInfo: FashionHomescreenMemberPointInfo? = null
) : Parcelable
