package com.valvilio.ecma.openapi.fashion.models

import O4.k_2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FavshopReqParams(
    @k_2(name = "params")
    val params: FavshopReqParamsParams? = null
) : Parcelable
