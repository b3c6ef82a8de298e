package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as JsonName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * This has the same shape as FashionShopNewsResponseBody but holds the NewsListInfo1 variant,
 * which may also be null.
 */
@Parcelize
public data class FashionShopNewsResponseBody1(
    @JsonName(name = "newsListInfo")
    public val newsListInfo: FashionShopNewsResponseBodyNewsListInfo1? = null,
) : Parcelable
