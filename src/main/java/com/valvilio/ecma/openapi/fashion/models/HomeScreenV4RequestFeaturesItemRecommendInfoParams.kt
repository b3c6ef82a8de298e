package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as k_2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The parameters, like the ID and the points info, are defined here.
 */

@Parcelize
data class HomeScreenV4RequestFeaturesItemRecommendInfoParams(

    @k_2(name = "id")
    val id: String,

    @k_2(name = "pointsInfo")
    val pointsInfo: RequestPointsInfo? = null

) : Parcelable
