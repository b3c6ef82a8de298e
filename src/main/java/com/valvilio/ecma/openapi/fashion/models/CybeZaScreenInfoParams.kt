package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as k_2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * excludeClosedShop is a String, not a Boolean; every field defaults to null, so any subset may be
 * set.
 */
@Parcelize
data class CybeZaScreenInfoParams(
    @k_2(name = "brandFavoriteSort")
    val brandFavoriteSort: String? = null,

    @k_2(name = "page")
    val page: Int? = null,

    @k_2(name = "rows")
    val rows: Int? = null,

    @k_2(name = "brandCd")
    val brandCd: String? = null,

    @k_2(name = "excludeClosedShop")
    val excludeClosedShop: String? = null
) : Parcelable
