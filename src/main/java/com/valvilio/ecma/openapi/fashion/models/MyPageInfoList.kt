package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * マイページお知らせ情報
 */


@Parcelize
data class MyPageInfoList(
    @Json(name = "data")
    val data: MyPageInfoData? = null,
    
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null,
) : Parcelable
