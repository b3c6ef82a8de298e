/*
 * Holds optional recommendation parameters and include and exclude string lists, mapped to and
 * from JSON through Moshi.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so keys missing from the JSON stay null.
 */
@Parcelize
data class HomeScreenV4RequestFeaturesItemRecommendInfo(

    @Json(name = "params")
    val params: HomeScreenV4RequestFeaturesItemRecommendInfoParams? = null,

    @Json(name = "include")
    val include: List<String>? = null,

    @Json(name = "exclude")
    val exclude: List<String>? = null

) : Parcelable
