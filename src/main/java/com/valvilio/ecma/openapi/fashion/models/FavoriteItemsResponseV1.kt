/*
 * Moshi and Parcelable model for the top-level favorite-items response, with a status string and
 * an optional body.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FavoriteItemsResponseV1(

    @Json(name = "status")
    val status: String,
    @Json(name = "body")
    val body: FavoriteItemsResponseBodyV1? = null
) : Parcelable
