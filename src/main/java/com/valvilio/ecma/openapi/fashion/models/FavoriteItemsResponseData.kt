package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as JsonName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so a payload missing any key still constructs, and
 * readers must handle null counts and paging. itemPoint is held as a String, not a number.
 */
@Parcelize
data class FavoriteItemsResponseData(

    @JsonName(name = "success")
    val success: Boolean? = null,
    @JsonName(name = "warning")
    val warning: Boolean? = null,
    @JsonName(name = "successMessage")
    val successMessage: String? = null,
    @JsonName(name = "totalHit")
    val totalHit: Int? = null,
    @JsonName(name = "itemPoint")
    val itemPoint: String? = null,
    @JsonName(name = "page")
    val page: Int? = null,
    @JsonName(name = "rows")
    val rows: Int? = null,
    @JsonName(name = "hitCnt")
    val hitCnt: Int? = null,
    @JsonName(name = "favoriteList")
    val favoriteList: List<FavoriteListResponseInner>? = null
) : Parcelable
