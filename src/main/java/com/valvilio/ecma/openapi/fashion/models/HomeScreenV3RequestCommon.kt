package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * リクエストオブジェクトの`common`プロパティ。[params],[include],[exclude]
 */
@Parcelize
data class HomeScreenV3RequestCommon (
        @Json(name = "params") val params: HomeScreenV3RequestCommonParams? = null,
        /**共通パラメータのうち利用可能なもの
         */
        @Json(name = "include") val include: kotlin.collections.List<String>? = null,
        /**「include」配列内のいずれかにマッチするパラメータ名を除外して利用可能です。
         */
        @Json(name = "exclude") val exclude: kotlin.collections.List<String>? = null
): Parcelable
