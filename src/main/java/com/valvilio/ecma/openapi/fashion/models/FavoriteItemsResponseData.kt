/*
 * Moshi and Parcelable model of a favorite-items result page, with flags, a message, counts,
 * paging values and the list of favorite entries. Every property is nullable and defaults to null,
 * so any missing JSON key yields null instead of a parse failure. Parcelize builds the parcel
 * logic from these constructor properties.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FavoriteItemsResponseData(

    @Json(name = "success")
    val success: Boolean? = null,
    @Json(name = "warning")
    val warning: Boolean? = null,
    @Json(name = "successMessage")
    val successMessage: String? = null,
    @Json(name = "totalHit")
    val totalHit: Int? = null,
    @Json(name = "itemPoint")
    val itemPoint: String? = null,
    @Json(name = "page")
    val page: Int? = null,
    @Json(name = "rows")
    val rows: Int? = null,
    @Json(name = "hitCnt")
    val hitCnt: Int? = null,
    @Json(name = "favoriteList")
    val favoriteList: List<FavoriteListResponseInner>? = null
) : Parcelable
