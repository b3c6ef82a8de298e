package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Our standard response contains a `status` and a `body`.
 */

@Parcelize
data class HomeScreenV4Response(

    @Json(name = "status")
    val status: String,

    @Json(name = "body")
    val body: HomeScreenV4ResponseBody? = null

) : Parcelable
