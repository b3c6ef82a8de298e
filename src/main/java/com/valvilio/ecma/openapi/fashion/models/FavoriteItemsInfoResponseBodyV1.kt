package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * お気に入りアイテム情報レスポンスBODY
 * @param data data
 * @param error error
 */
@Parcelize
public data class FavoriteItemsInfoResponseBodyV1(
    @Json(name = "data")
    public val data: FavoriteItemsResponseData? = null,
    @Json(name = "error")
    public val error: CommonErrorResponseCodeMessage? = null,
) : Parcelable
