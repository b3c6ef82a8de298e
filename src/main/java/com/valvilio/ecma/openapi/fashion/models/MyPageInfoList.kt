package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as k_2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * マイページお知らせ情報
 */


@Parcelize
data class MyPageInfoList(
    @k_2(name = "data")
    val data: MyPageInfoData? = null,
    
    @k_2(name = "error")
    val error: ErrorResponseCodeMessage? = null,
) : Parcelable
