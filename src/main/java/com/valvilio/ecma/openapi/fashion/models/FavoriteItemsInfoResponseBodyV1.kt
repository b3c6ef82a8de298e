package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as k_2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * お気に入りアイテム情報レスポンスBODY
 * @param data data
 * @param error error
 */
@Parcelize
public data class FavoriteItemsInfoResponseBodyV1(
    @k_2(name = "data")
    public val data: FavoriteItemsResponseData? = null,
    @k_2(name = "error")
    public val error: CommonErrorResponseCodeMessage? = null,
) : Parcelable
