package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as JsonName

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

    @JsonName(name = "siteCd")
    val siteCd: String? = null,

    /* ブランドコード */
    @JsonName(name = "brandCd")
    val brandCd: String? = null,

    /* ブランド名 */
    @JsonName(name = "brandName")
    val brandName: String? = null,

    /* 型番 */
    @JsonName(name = "modelCd")
    val modelCd: String? = null,

    /* 商品名 */
    @JsonName(name = "productName")
    val productName: String? = null,

    /* メイン画像 */
    @JsonName(name = "mainImg")
    val mainImg: String? = null,

    @JsonName(name = "mainImgColorId")
    val mainImgColorId: String? = null,

    @JsonName(name = "mainImgColorCd")
    val mainImgColorCd: String? = null,

    @JsonName(name = "subImgList")
    val subImgList: String? = null,

    /* サブ画像情報 */
    @JsonName(name = "subImgInfo")
    val subImgInfo: List<FashionItemRankingDataRankingListSubImgInfo>? = null,

    @JsonName(name = "discountFlg")
    val discountFlg: String? = null,

    /* 実売価 */
    @JsonName(name = "realSellingPrice")
    val realSellingPrice: String? = null,

    @JsonName(name = "discountRate")
    val discountRate: String? = null,

    @JsonName(name = "fixedPriceAddTax")
    val fixedPriceAddTax: String? = null,

    /* 新商品フラグ */
    @JsonName(name = "newFlg")
    val newFlg: String? = null,

    /* セールフラグ */
    @JsonName(name = "saleFlg")
    val saleFlg: String? = null,

    @JsonName(name = "preOrderFlg")
    val preOrderFlg: String? = null,

    @JsonName(name = "arrivalFlg")
    val arrivalFlg: String? = null,

    @JsonName(name = "inventoryExistFlg")
    val inventoryExistFlg: String? = null,

    /* 在庫状態フラグ */
    @JsonName(name = "inventroyStatusFlg")
    val inventroyStatusFlg: String? = null,

    /* シークレットコード */
    @JsonName(name = "secretCd")
    val secretCd: String? = null,

    /* 性別 */
    @JsonName(name = "sex")
    val sex: String? = null,

    @JsonName(name = "makerFlg")
    val makerFlg: String? = null,

    /* メーカー名 */
    @JsonName(name = "makerName")
    val makerName: String? = null,

    /* カテゴリM名 */
    @JsonName(name = "categoryMName")
    val categoryMName: String? = null,

    /* ポイント */
    @JsonName(name = "point")
    val point: String? = null,

    /* 商品色 */
    @JsonName(name = "productColorName")
    val productColorName: String? = null,

    @JsonName(name = "sendDate")
    val sendDate: String? = null,

    @JsonName(name = "sendMonth")
    val sendMonth: String? = null,

    /* イベント種類 */
    @JsonName(name = "eventType")
    val eventType: String? = null,

    @JsonName(name = "dealPcRate")
    val dealPcRate: String? = null,

    @JsonName(name = "dealSpRate")
    val dealSpRate: String? = null,

    /* セール開始日時 */
    @JsonName(name = "dealFromTimestamp")
    val dealFromTimestamp: String? = null,

    /* セール終了日時 */
    @JsonName(name = "dealToTimestamp")
    val dealToTimestamp: String? = null,

    @JsonName(name = "productImgInfo")
    val productImgInfo: List<FashionItemRankingDataRankingListProductImgInfo>? = null,

    @JsonName(name = "productType")
    val productType: String? = null,

    /* 商品ID */
    @JsonName(name = "itemId")
    val itemId: String? = null,

    @JsonName(name = "arrivalMailFlg")
    val arrivalMailFlg: String? = null,

    @JsonName(name = "couponDiscount")
    val couponDiscount: String? = null,

    /* Vチョイス名 */
    @JsonName(name = "rmsVchoiseName")
    val rmsVchoiseName: String? = null,

    /* Hチョイス名 */
    @JsonName(name = "rmsHchoiseName")
    val rmsHchoiseName: String? = null,

    @JsonName(name = "productSizeName")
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
