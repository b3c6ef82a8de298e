package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as k_2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CybeZaScreenInfoRequest(

    @k_2(name = "common")
    val common: CybeZaScreenInfoCommonParams? = null,

    @k_2(name = "features")
    val features: CybeZaScreenInfoFeature? = null
) : Parcelable
