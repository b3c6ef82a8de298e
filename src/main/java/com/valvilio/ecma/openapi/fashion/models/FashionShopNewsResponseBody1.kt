/*
 * Same shape as the unnumbered body, but newsListInfo is the NewsListInfo1 variant and is null
 * when absent.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
public data class FashionShopNewsResponseBody1(
    @Json(name = "newsListInfo")
    public val newsListInfo: FashionShopNewsResponseBodyNewsListInfo1? = null,
) : Parcelable
