package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as k_2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Our standard response contains a `status` and a `body`.
 */

@Parcelize
data class HomeScreenV4Response(

    @k_2(name = "status")
    val status: String,

    @k_2(name = "body")
    val body: HomeScreenV4ResponseBody? = null

) : Parcelable
