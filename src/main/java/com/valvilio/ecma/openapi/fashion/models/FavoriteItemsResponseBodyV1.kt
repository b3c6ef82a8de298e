/*
 * Moshi and Parcelable model whose only field, "favoriteItemsInfo", stays null when the key is
 * absent.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FavoriteItemsResponseBodyV1(

    @Json(name = "favoriteItemsInfo")
    val favoriteItemsInfo: FavoriteItemsInfoResponseBodyV1? = null
) : Parcelable
