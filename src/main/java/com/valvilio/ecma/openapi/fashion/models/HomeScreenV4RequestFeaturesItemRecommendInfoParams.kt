package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The parameters, like the ID and the points info, are defined here.
 */

@Parcelize
data class HomeScreenV4RequestFeaturesItemRecommendInfoParams(

    @Json(name = "id")
    val id: String,

    @Json(name = "pointsInfo")
    val pointsInfo: RequestPointsInfo? = null

) : Parcelable
