package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * マイページお知らせ情報のデータ
 */


@Parcelize
data class MyPageInfoListAllInner(
    @Json(name = "modelCd")
    val modelCd: kotlin.String? = null,
    
    @Json(name = "productColorCd")
    val productColorCd: kotlin.String? = null,
    
    @Json(name = "productColorName")
    val productColorName: kotlin.String? = null,
    
    @Json(name = "productSizeName")
    val productSizeName: kotlin.String? = null,
    
    @Json(name = "siteCd")
    val siteCd: kotlin.String? = null,
    
    @Json(name = "secretCd")
    val secretCd: kotlin.String? = null,
    
    @Json(name = "productName")
    val productName: kotlin.String? = null,
    
    @Json(name = "brandName")
    val brandName: kotlin.String? = null,
    
    @Json(name = "elapsedTime")
    val elapsedTime: kotlin.String? = null,
    
    @Json(name = "productImgPath")
    val productImgPath: kotlin.String? = null,
    
    @Json(name = "arrivalFlg")
    val arrivalFlg: kotlin.String? = null,
    
    @Json(name = "noticeCategory")
    val noticeCategory: kotlin.String? = null,
) : Parcelable
