package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as JsonName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Recommended item as read from JSON, with each key given by its JsonName. Every field is nullable
 * and defaults to null, so a payload that leaves out any key still builds an item, and the code
 * that reads it must handle null for every field. Parcelize writes the Parcelable code from the
 * constructor properties, so the nested types in the lists and pointsInfo must also be writable to
 * a Parcel.
 */
@Parcelize
data class RfItemRecommendListRecoItemsV1Inner (

    /* ブランド名 */
    @JsonName(name = "brandName")
    val brandName: String? = null,

    /* 大カテゴリコード */
    @JsonName(name = "categoryLCd")
    val categoryLCd: String? = null,

    /* 大カテゴリ名 */
    @JsonName(name = "categoryLName")
    val categoryLName: String? = null,

    /* 中カテゴリコード */
    @JsonName(name = "categoryMCd")
    val categoryMCd: String? = null,

    /* 中カテゴリ名 */
    @JsonName(name = "categoryMName")
    val categoryMName: String? = null,

    /* クーポンフラグ */
    @JsonName(name = "couponFlg")
    val couponFlg: Int? = null,

    @JsonName(name = "couponList")
    val couponList: List<CouponListInfoV1>? = null,

    /* 商品販売開始日時 */
    @JsonName(name = "dealFromTimestamp")
    val dealFromTimestamp: String? = null,

    /* 商品販売終了日時 */
    @JsonName(name = "dealToTimestamp")
    val dealToTimestamp: String? = null,

    /* ディスカウント率 */
    @JsonName(name = "discountRate")
    val discountRate: Int? = null,

    @JsonName(name = "eventType")
    val eventType: Int? = null,

    /* 定価 */
    @JsonName(name = "fixedPriceTax")
    val fixedPriceTax: Double? = null,

    /* ジャンル ID */
    @JsonName(name = "genreId")
    val genreId: String? = null,

    @JsonName(name = "id")
    val id: String? = null,

    /* 商品ID */
    @JsonName(name = "itemId")
    val itemId: Int? = null,

    @JsonName(name = "itemType")
    val itemType: String? = null,

    /* 型番 */
    @JsonName(name = "modelCd")
    val modelCd: String? = null,

    @JsonName(name = "productImgInfo")
    val productImgInfo: List<FashionhomeScreenV4ItemRecommendListRecoItemsInnerProductImgInfo>? = null,

    /* 商品名 */
    @JsonName(name = "productName")
    val productName: String? = null,

    @JsonName(name = "productStatus")
    val productStatus: Int? = null,

    /* 商品個別のスコア */
    @JsonName(name = "score")
    val score: Double? = null,

    /* 売価 */
    @JsonName(name = "sellingPriceTax")
    val sellingPriceTax: Double? = null,

    /* end time for deal */
    @JsonName(name = "toDate")
    val toDate: String? = null,

    @JsonName(name = "productSizeInfo")
    val productSizeInfo: List<ProductSizeInfoDataV1>? = null,

    @JsonName(name = "rtg")
    val rtg: String? = null,

    /* ポイント説明 */
    @JsonName(name = "pointsDescription")
    val pointsDescription: String? = null,

    @JsonName(name = "pointsInfo")
    val pointsInfo: ResponsePointsInfo? = null
) : Parcelable
