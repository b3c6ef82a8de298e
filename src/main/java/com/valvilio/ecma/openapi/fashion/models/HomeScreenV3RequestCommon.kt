package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as k_2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * リクエストオブジェクトの`common`プロパティ。[params],[include],[exclude]
 */
@Parcelize
data class HomeScreenV3RequestCommon (
        @k_2(name = "params") val params: HomeScreenV3RequestCommonParams? = null,
        /**共通パラメータのうち利用可能なもの
         */
        @k_2(name = "include") val include: kotlin.collections.List<String>? = null,
        /**「include」配列内のいずれかにマッチするパラメータ名を除外して利用可能です。
         */
        @k_2(name = "exclude") val exclude: kotlin.collections.List<String>? = null
): Parcelable
