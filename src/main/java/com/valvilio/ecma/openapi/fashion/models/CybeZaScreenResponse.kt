package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as k_2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * status is the only required field; body defaults to null when absent.
 */
@Parcelize
data class CybeZaScreenResponse(
    @k_2(name = "status")
    val status: String,

    @k_2(name = "body")
    val body: CybeZaScreenInfoResponseBody? = null
) : Parcelable
