/*
 * Pairs a brand list payload with an error object, both read from JSON.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Each field defaults to null, so either or both may be missing.
 */
@Parcelize
data class CoordinateBrandInfoV1DataItem(
    @Json(name = "data")
    val data: CoordinateBrandInfoV1List? = null,
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null,
) : Parcelable
