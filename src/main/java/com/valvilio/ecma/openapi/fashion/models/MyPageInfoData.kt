package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * マイページお知らせ情報のデータ
 */


@Parcelize
data class MyPageInfoData(
    @Json(name = "infoList")
    val infoList: kotlin.collections.List<MyPageInfoListAllInner>? = null,
    
    @Json(name = "infoViewDateTime")
    val infoViewDateTime: kotlin.String? = null,
) : Parcelable
