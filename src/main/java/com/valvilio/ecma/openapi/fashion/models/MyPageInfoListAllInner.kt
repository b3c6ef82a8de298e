package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as k_2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * マイページお知らせ情報のデータ
 */


@Parcelize
data class MyPageInfoListAllInner(
    @k_2(name = "modelCd")
    val modelCd: kotlin.String? = null,
    
    @k_2(name = "productColorCd")
    val productColorCd: kotlin.String? = null,
    
    @k_2(name = "productColorName")
    val productColorName: kotlin.String? = null,
    
    @k_2(name = "productSizeName")
    val productSizeName: kotlin.String? = null,
    
    @k_2(name = "siteCd")
    val siteCd: kotlin.String? = null,
    
    @k_2(name = "secretCd")
    val secretCd: kotlin.String? = null,
    
    @k_2(name = "productName")
    val productName: kotlin.String? = null,
    
    @k_2(name = "brandName")
    val brandName: kotlin.String? = null,
    
    @k_2(name = "elapsedTime")
    val elapsedTime: kotlin.String? = null,
    
    @k_2(name = "productImgPath")
    val productImgPath: kotlin.String? = null,
    
    @k_2(name = "arrivalFlg")
    val arrivalFlg: kotlin.String? = null,
    
    @k_2(name = "noticeCategory")
    val noticeCategory: kotlin.String? = null,
) : Parcelable
