package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as k_2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * cybeZaScreenInfo defaults to null, so callers must check it before use.
 */
@Parcelize
data class CybeZaScreenInfoResponseBody(
    @k_2(name = "cybeZaScreenInfo")
    val cybeZaScreenInfo: CybeZaScreenInfoList? = null
) : Parcelable
