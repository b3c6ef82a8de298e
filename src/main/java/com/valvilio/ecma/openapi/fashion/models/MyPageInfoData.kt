package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as k_2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * マイページお知らせ情報のデータ
 */


@Parcelize
data class MyPageInfoData(
    @k_2(name = "infoList")
    val infoList: kotlin.collections.List<MyPageInfoListAllInner>? = null,
    
    @k_2(name = "infoViewDateTime")
    val infoViewDateTime: kotlin.String? = null,
) : Parcelable
