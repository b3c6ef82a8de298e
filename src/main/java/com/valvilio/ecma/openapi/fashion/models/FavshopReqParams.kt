package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as k_2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FavshopReqParams(
    @k_2(name = "params")
    val params: FavshopReqParamsParams? = null
) : Parcelable
