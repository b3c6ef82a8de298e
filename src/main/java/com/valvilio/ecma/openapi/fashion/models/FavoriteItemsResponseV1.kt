package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as JsonName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * status is the only property with no default, so it must always be supplied; body may be absent.
 */
@Parcelize
data class FavoriteItemsResponseV1(

    @JsonName(name = "status")
    val status: String,
    @JsonName(name = "body")
    val body: FavoriteItemsResponseBodyV1? = null
) : Parcelable
