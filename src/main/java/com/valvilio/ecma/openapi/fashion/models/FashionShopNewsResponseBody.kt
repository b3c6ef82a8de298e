/*
 * Holds the optional newsListInfo object of a news reply body, which is left null when the key is
 * absent.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
public data class FashionShopNewsResponseBody(
    @Json(name = "newsListInfo")
    public val newsListInfo: FashionShopNewsResponseBodyNewsListInfo? = null,
) : Parcelable
