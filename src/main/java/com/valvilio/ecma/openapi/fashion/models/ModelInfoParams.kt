package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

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
    @Json(name = "modelCode")
    val modelCode: String,
    
    @Json(name = "productColorCode")
    val productColorCode: String,
    
    @Json(name = "secretCode")
    val secretCode: String? = null,
) : Parcelable
