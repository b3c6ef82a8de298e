package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * カテゴリ一覧API　返却データ
 *
 * カテゴリ一覧API　返却データ
 *
 * @param status ステータス
 */
@Parcelize
data class CoodinateCategoryListResponse(
    /* ステータス */
    @Json(name = "status")
    val status: String,
    @Json(name = "body")
    val body: CoodinateCategoryListResponseBody? = null,
) : Parcelable
