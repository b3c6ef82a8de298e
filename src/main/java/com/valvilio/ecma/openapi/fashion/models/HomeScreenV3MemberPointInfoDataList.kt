package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 会員紐づくユーザのポイント情報。
 */
@Parcelize
data class HomeScreenV3MemberPointInfoDataList (
        @Json(name = "basicInfo") val basicInfo: HomeScreenV3MemberBasicInfoItems? = null,

        @Json(name = "pointInfo") val pointInfo: HomeScreenV3MemberPointInfoItems? = null
): Parcelable
