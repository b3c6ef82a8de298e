/*
 * Pairs common parameters with a feature part to form one screen-info request.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Both parts default to null.
 */
@Parcelize
data class CybeZaScreenInfoRequest(

    @Json(name = "common")
    val common: CybeZaScreenInfoCommonParams? = null,

    @Json(name = "features")
    val features: CybeZaScreenInfoFeature? = null
) : Parcelable
