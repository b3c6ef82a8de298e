/*
 * Body type used by FashionShopNewsResponse2; its newsListInfo is the NewsListInfo2 variant and is
 * null when missing.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
public data class FashionShopNewsResponseBody2(
    @Json(name = "newsListInfo")
    public val newsListInfo: FashionShopNewsResponseBodyNewsListInfo2? = null,
) : Parcelable
