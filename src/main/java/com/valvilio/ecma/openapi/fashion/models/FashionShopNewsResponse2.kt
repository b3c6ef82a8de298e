/*
 * Moshi maps the JSON keys status and body here; status must be present, while a missing body
 * becomes null.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
public data class FashionShopNewsResponse2(
    @Json(name = "status")
    public val status: String,

    @Json(name = "body")
    public val body: FashionShopNewsResponseBody2? = null,
) : Parcelable
