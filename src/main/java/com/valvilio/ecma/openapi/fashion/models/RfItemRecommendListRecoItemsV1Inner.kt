package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Recommended item as read from JSON, with each key given by its Json. Every field is nullable
 * and defaults to null, so a payload that leaves out any key still builds an item, and the code
 * that reads it must handle null for every field. Parcelize writes the Parcelable code from the
 * constructor properties, so the nested types in the lists and pointsInfo must also be writable to
 * a Parcel.
 */
@Parcelize
data class RfItemRecommendListRecoItemsV1Inner (

    /* ブランド名 */
    @Json(name = "brandName")
    val brandName: String? = null,

    /* 大カテゴリコード */
    @Json(name = "categoryLCd")
    val categoryLCd: String? = null,

    /* 大カテゴリ名 */
    @Json(name = "categoryLName")
    val categoryLName: String? = null,

    /* 中カテゴリコード */
    @Json(name = "categoryMCd")
    val categoryMCd: String? = null,

    /* 中カテゴリ名 */
    @Json(name = "categoryMName")
    val categoryMName: String? = null,

    /* クーポンフラグ */
    @Json(name = "couponFlg")
    val couponFlg: Int? = null,

    @Json(name = "couponList")
    val couponList: List<CouponListInfoV1>? = null,

    /* 商品販売開始日時 */
    @Json(name = "dealFromTimestamp")
    val dealFromTimestamp: String? = null,

    /* 商品販売終了日時 */
    @Json(name = "dealToTimestamp")
    val dealToTimestamp: String? = null,

    /* ディスカウント率 */
    @Json(name = "discountRate")
    val discountRate: Int? = null,

    @Json(name = "eventType")
    val eventType: Int? = null,

    /* 定価 */
    @Json(name = "fixedPriceTax")
    val fixedPriceTax: Double? = null,

    /* ジャンル ID */
    @Json(name = "genreId")
    val genreId: String? = null,

    @Json(name = "id")
    val id: String? = null,

    /* 商品ID */
    @Json(name = "itemId")
    val itemId: Int? = null,

    @Json(name = "itemType")
    val itemType: String? = null,

    /* 型番 */
    @Json(name = "modelCd")
    val modelCd: String? = null,

    @Json(name = "productImgInfo")
    val productImgInfo: List<FashionhomeScreenV4ItemRecommendListRecoItemsInnerProductImgInfo>? = null,

    /* 商品名 */
    @Json(name = "productName")
    val productName: String? = null,

    @Json(name = "productStatus")
    val productStatus: Int? = null,

    /* 商品個別のスコア */
    @Json(name = "score")
    val score: Double? = null,

    /* 売価 */
    @Json(name = "sellingPriceTax")
    val sellingPriceTax: Double? = null,

    /* end time for deal */
    @Json(name = "toDate")
    val toDate: String? = null,

    @Json(name = "productSizeInfo")
    val productSizeInfo: List<ProductSizeInfoDataV1>? = null,

    @Json(name = "rtg")
    val rtg: String? = null,

    /* ポイント説明 */
    @Json(name = "pointsDescription")
    val pointsDescription: String? = null,

    @Json(name = "pointsInfo")
    val pointsInfo: ResponsePointsInfo? = null
) : Parcelable
