package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * @param brandCd ブランドコード
 * @param brandName ブランド名
 * @param modelCd 型番
 * @param productName 商品名
 * @param mainImg メイン画像
 * @param subImgInfo サブ画像情報
 * @param realSellingPrice 実売価
 * @param newFlg 新商品フラグ
 * @param saleFlg セールフラグ
 * @param inventroyStatusFlg 在庫状態フラグ
 * @param secretCd シークレットコード
 * @param sex 性別
 * @param makerName メーカー名
 * @param categoryMName カテゴリM名
 * @param point ポイント
 * @param productColorName 商品色
 * @param eventType イベント種類
 * @param dealFromTimestamp セール開始日時
 * @param dealToTimestamp セール終了日時
 * @param itemId 商品ID
 * @param rmsVchoiseName Vチョイス名
 * @param rmsHchoiseName Hチョイス名
 */
@Parcelize
data class FashionItemRankingDataRankingList (

    @Json(name = "siteCd")
    val siteCd: String? = null,

    /* ブランドコード */
    @Json(name = "brandCd")
    val brandCd: String? = null,

    /* ブランド名 */
    @Json(name = "brandName")
    val brandName: String? = null,

    /* 型番 */
    @Json(name = "modelCd")
    val modelCd: String? = null,

    /* 商品名 */
    @Json(name = "productName")
    val productName: String? = null,

    /* メイン画像 */
    @Json(name = "mainImg")
    val mainImg: String? = null,

    @Json(name = "mainImgColorId")
    val mainImgColorId: String? = null,

    @Json(name = "mainImgColorCd")
    val mainImgColorCd: String? = null,

    @Json(name = "subImgList")
    val subImgList: String? = null,

    /* サブ画像情報 */
    @Json(name = "subImgInfo")
    val subImgInfo: List<FashionItemRankingDataRankingListSubImgInfo>? = null,

    @Json(name = "discountFlg")
    val discountFlg: String? = null,

    /* 実売価 */
    @Json(name = "realSellingPrice")
    val realSellingPrice: String? = null,

    @Json(name = "discountRate")
    val discountRate: String? = null,

    @Json(name = "fixedPriceAddTax")
    val fixedPriceAddTax: String? = null,

    /* 新商品フラグ */
    @Json(name = "newFlg")
    val newFlg: String? = null,

    /* セールフラグ */
    @Json(name = "saleFlg")
    val saleFlg: String? = null,

    @Json(name = "preOrderFlg")
    val preOrderFlg: String? = null,

    @Json(name = "arrivalFlg")
    val arrivalFlg: String? = null,

    @Json(name = "inventoryExistFlg")
    val inventoryExistFlg: String? = null,

    /* 在庫状態フラグ */
    @Json(name = "inventroyStatusFlg")
    val inventroyStatusFlg: String? = null,

    /* シークレットコード */
    @Json(name = "secretCd")
    val secretCd: String? = null,

    /* 性別 */
    @Json(name = "sex")
    val sex: String? = null,

    @Json(name = "makerFlg")
    val makerFlg: String? = null,

    /* メーカー名 */
    @Json(name = "makerName")
    val makerName: String? = null,

    /* カテゴリM名 */
    @Json(name = "categoryMName")
    val categoryMName: String? = null,

    /* ポイント */
    @Json(name = "point")
    val point: String? = null,

    /* 商品色 */
    @Json(name = "productColorName")
    val productColorName: String? = null,

    @Json(name = "sendDate")
    val sendDate: String? = null,

    @Json(name = "sendMonth")
    val sendMonth: String? = null,

    /* イベント種類 */
    @Json(name = "eventType")
    val eventType: String? = null,

    @Json(name = "dealPcRate")
    val dealPcRate: String? = null,

    @Json(name = "dealSpRate")
    val dealSpRate: String? = null,

    /* セール開始日時 */
    @Json(name = "dealFromTimestamp")
    val dealFromTimestamp: String? = null,

    /* セール終了日時 */
    @Json(name = "dealToTimestamp")
    val dealToTimestamp: String? = null,

    @Json(name = "productImgInfo")
    val productImgInfo: List<FashionItemRankingDataRankingListProductImgInfo>? = null,

    @Json(name = "productType")
    val productType: String? = null,

    /* 商品ID */
    @Json(name = "itemId")
    val itemId: String? = null,

    @Json(name = "arrivalMailFlg")
    val arrivalMailFlg: String? = null,

    @Json(name = "couponDiscount")
    val couponDiscount: String? = null,

    /* Vチョイス名 */
    @Json(name = "rmsVchoiseName")
    val rmsVchoiseName: String? = null,

    /* Hチョイス名 */
    @Json(name = "rmsHchoiseName")
    val rmsHchoiseName: String? = null,

    @Json(name = "productSizeName")
    val productSizeName: String? = null
) : Parcelable {

    // Overrides the describeContents that @Parcelize would otherwise generate. Every constructor
    // property is nullable and defaults to null, so a JSON key missing from the ranking response
    // stays null here. Callers must null-check each field, including the image lists.
    override fun describeContents(): Int {
        // Zero declares that the parcel carries no special objects such as file descriptors. Any
        // property added to the constructor is also written to the parcel. If that property holds
        // a ParcelFileDescriptor, this must return Parcelable.CONTENTS_FILE_DESCRIPTOR instead.
        return 0
    }
}
