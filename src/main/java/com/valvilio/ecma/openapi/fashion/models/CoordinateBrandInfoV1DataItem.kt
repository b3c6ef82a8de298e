package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as JsonName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Data and error both default to null, so callers must check each.
 */
@Parcelize
data class CoordinateBrandInfoV1DataItem(
    @JsonName(name = "data")
    val data: CoordinateBrandInfoV1List? = null,
    @JsonName(name = "error")
    val error: ErrorResponseCodeMessage? = null,
) : Parcelable
