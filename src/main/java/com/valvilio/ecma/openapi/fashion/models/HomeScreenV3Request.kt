package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * リクエストオブジェクトのトップレベルプロパティ。[common],[features]
 */
@Parcelize
data class HomeScreenV3Request (
        @Json(name = "common") val common: HomeScreenV3RequestCommon? = null,

        @Json(name = "features") val features: HomeScreenV3RequestFeatures? = null
): Parcelable
