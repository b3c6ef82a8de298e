package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as k_2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 機種情報Paramsデータ
 *
 * @param modelCode 機種コード
 * @param productColorCode 色コード
 * @param secretCode 商品シークレットコード
 */


@Parcelize
data class ModelInfoParams(
    @k_2(name = "modelCode")
    val modelCode: String,
    
    @k_2(name = "productColorCode")
    val productColorCode: String,
    
    @k_2(name = "secretCode")
    val secretCode: String? = null,
) : Parcelable
