package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * お気に入り登録商品情報を取得するリクエストDATAPARAM
 * @param favoriteItemListPage 取得データのページ数を指定する
 * @param favoriteItemListRows 一回で取得するデータの件数を指定する
 * @param itemInfoListCount お気に入りアイテムのアイテムコードを返却する上限を決める
 * @param favoriteItemListHideEndFlg 販売終了のアイテムを非表示する
 * @param favoriteItemListInventoryFlg 在庫ごとでアイテムのフィルターを定義する
 * @param favoriteItemListSale お気に入り追加したアイテムの表示形態を決める
 * @param favoriteItemListEventType イベントのタイプによってアイテムを取得可能
 * @param favoriteItemListCouponFlg クーポン情報を取得するかどうかの設定
 * @param favoriteItemListCategoryLCd 取得したいカテゴリ一覧があれば、取得商品のカテゴリ設定ができます
 * @param favoriteItemListCategoryMCd Lカテゴリの番号にmediumカテゴリを追加するか
 */
@Parcelize
public data class FavoriteItemsRequestDataParam(
    @Json(name = "favoriteItemListPage")
    public val favoriteItemListPage: kotlin.Int,
    @Json(name = "favoriteItemListRows")
    public val favoriteItemListRows: kotlin.Int,
    @Json(name = "itemInfoListCount")
    public val itemInfoListCount: kotlin.Int,
    @Json(name = "favoriteItemListHideEndFlg")
    public val favoriteItemListHideEndFlg: kotlin.String? = null,
    @Json(name = "favoriteItemListInventoryFlg")
    public val favoriteItemListInventoryFlg: kotlin.String? = null,
    @Json(name = "favoriteItemListSale")
    public val favoriteItemListSale: kotlin.String? = null,
    @Json(name = "favoriteItemListEventType")
    public val favoriteItemListEventType: kotlin.String? = null,
    @Json(name = "favoriteItemListCouponFlg")
    public val favoriteItemListCouponFlg: kotlin.String? = null,
    @Json(name = "favoriteItemListCategoryLCd")
    public val favoriteItemListCategoryLCd: kotlin.String? = null,
    @Json(name = "favoriteItemListCategoryMCd")
    public val favoriteItemListCategoryMCd: kotlin.String? = null,
) : Parcelable
