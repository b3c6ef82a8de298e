package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * お気に入り登録アイテム情報を取得する画面レスポンス
 * @param status ステータス
 * @param body レスポンスBODY
 */
@Parcelize
public data class FavoriteItemScreenResponseV1(
    @Json(name = "status")
    public val status: String,
    @Json(name = "body")
    public val body: FavoriteItemScreenResponseBodyV1? = null,
) : Parcelable
