package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * cybeZaScreenInfo defaults to null, so callers must check it before use.
 */
@Parcelize
data class CybeZaScreenInfoResponseBody(
    @Json(name = "cybeZaScreenInfo")
    val cybeZaScreenInfo: CybeZaScreenInfoList? = null
) : Parcelable
