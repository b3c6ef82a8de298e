/*
 * Wraps a screen-info reply as a status plus an optional body.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * status has no default and must always be given.
 */
@Parcelize
data class CybeZaScreenResponse(
    @Json(name = "status")
    val status: String,

    @Json(name = "body")
    val body: CybeZaScreenInfoResponseBody? = null
) : Parcelable
