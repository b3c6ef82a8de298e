/*
 * Holds optional paging, brand and filter values for a screen-info query, mapped to JSON by Moshi.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each field defaults to null, so callers may set only some.
 */
@Parcelize
data class CybeZaScreenInfoParams(
    @Json(name = "brandFavoriteSort")
    val brandFavoriteSort: String? = null,

    @Json(name = "page")
    val page: Int? = null,

    @Json(name = "rows")
    val rows: Int? = null,

    @Json(name = "brandCd")
    val brandCd: String? = null,

    @Json(name = "excludeClosedShop")
    val excludeClosedShop: String? = null
) : Parcelable
