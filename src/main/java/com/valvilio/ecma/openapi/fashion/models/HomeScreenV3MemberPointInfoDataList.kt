package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as k_2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 会員紐づくユーザのポイント情報。
 */
@Parcelize
data class HomeScreenV3MemberPointInfoDataList (
        @k_2(name = "basicInfo") val basicInfo: HomeScreenV3MemberBasicInfoItems? = null,

        @k_2(name = "pointInfo") val pointInfo: HomeScreenV3MemberPointInfoItems? = null
): Parcelable
