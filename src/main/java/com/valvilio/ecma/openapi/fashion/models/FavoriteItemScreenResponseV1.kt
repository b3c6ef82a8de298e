package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as k_2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * お気に入り登録アイテム情報を取得する画面レスポンス
 * @param status ステータス
 * @param body レスポンスBODY
 */
@Parcelize
public data class FavoriteItemScreenResponseV1(
    @k_2(name = "status")
    public val status: String,
    @k_2(name = "body")
    public val body: FavoriteItemScreenResponseBodyV1? = null,
) : Parcelable
