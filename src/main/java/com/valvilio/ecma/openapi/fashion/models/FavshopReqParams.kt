/*
 * Nests a FavshopReqParamsParams value under one "params" JSON key, null by default.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FavshopReqParams(
    @Json(name = "params")
    val params: FavshopReqParamsParams? = null
) : Parcelable
