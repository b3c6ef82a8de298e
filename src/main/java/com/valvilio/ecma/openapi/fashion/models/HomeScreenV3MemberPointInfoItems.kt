package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as k_2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Point figures for a member; every field defaults to null, so an unset value stays distinct from
 * zero.
 */
@Parcelize
data class HomeScreenV3MemberPointInfoItems (
        @k_2(name = "fixedStdPoint") val fixedStdPoint: kotlin.Int? = null,

        @k_2(name = "unfixedStdPoint") val unfixedStdPoint: kotlin.Int? = null,

        @k_2(name = "termPoint") val termPoint: kotlin.Int? = null,

        @k_2(name = "rank") val rank: kotlin.Int? = null,

        @k_2(name = "rcashPoint") val rcashPoint: kotlin.Int? = null,

        @k_2(name = "spuPoint") val spuPoint: kotlin.Int? = null
): Parcelable
