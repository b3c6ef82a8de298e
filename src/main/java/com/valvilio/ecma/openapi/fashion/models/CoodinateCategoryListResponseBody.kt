/*
 * Holds the category list payload read by Moshi from the JSON key coordinateCategoryInfo.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The field stays null when that key is absent.
 */
@Parcelize
data class CoodinateCategoryListResponseBody(
    @Json(name = "coordinateCategoryInfo")
    val coordinateCategoryInfo: CoodinateCategoryList? = null,
) : Parcelable
