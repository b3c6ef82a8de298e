/*
 * Holds a member's point figures, read from JSON through Moshi, and can be carried in an Android
 * Parcel.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every field is a nullable Int that defaults to null, so a JSON key that is absent leaves null
 * rather than zero.
 */
@Parcelize
data class HomeScreenV3MemberPointInfoItems (
        @Json(name = "fixedStdPoint") val fixedStdPoint: kotlin.Int? = null,

        @Json(name = "unfixedStdPoint") val unfixedStdPoint: kotlin.Int? = null,

        @Json(name = "termPoint") val termPoint: kotlin.Int? = null,

        @Json(name = "rank") val rank: kotlin.Int? = null,

        @Json(name = "rcashPoint") val rcashPoint: kotlin.Int? = null,

        @Json(name = "spuPoint") val spuPoint: kotlin.Int? = null
): Parcelable
