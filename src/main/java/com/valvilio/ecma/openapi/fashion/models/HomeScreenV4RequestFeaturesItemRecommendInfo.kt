package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as k_2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a request may leave out params, include and exclude entirely.
 */
@Parcelize
data class HomeScreenV4RequestFeaturesItemRecommendInfo(

    @k_2(name = "params")
    val params: HomeScreenV4RequestFeaturesItemRecommendInfoParams? = null,

    @k_2(name = "include")
    val include: List<String>? = null,

    @k_2(name = "exclude")
    val exclude: List<String>? = null

) : Parcelable
