package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as k_2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * リクエストオブジェクトのトップレベルプロパティ。[common],[features]
 */
@Parcelize
data class HomeScreenV3Request (
        @k_2(name = "common") val common: HomeScreenV3RequestCommon? = null,

        @k_2(name = "features") val features: HomeScreenV3RequestFeatures? = null
): Parcelable
