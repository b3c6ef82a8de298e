/*
 * Carries the brand entries read from the JSON key makerListWithIndex.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The list is null, not empty, when the key is absent.
 */
@Parcelize
data class CoordinateBrandInfoV1List(
    @Json(name = "makerListWithIndex")
    val makerListWithIndex: List<CoordinateBrandInfoV1ListMakerListWithIndex>? = null,
) : Parcelable
