/*
 * Carries one product-related JSON record as an immutable value that Moshi can build and Android
 * can pass between components as a Parcelable. Each @param:Json annotation ties a constructor
 * parameter to its JSON key, so a Kotlin name and its key can be changed independently. Every
 * property is nullable and defaults to null, so an instance can be built from any subset of
 * values. Most numeric-looking fields such as dealRate are Strings, while hit, eventDealRate and
 * eventDealPoint are Ints.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading from the primary constructor's properties, so
 * any property added there is also parcelled. The nested CartInfoData and InventoryDetailModel
 * types must be types Parcelize can write.
 */
@Parcelize
data class RMSInfo(
    @param:Json(name = "success") val success: Boolean? = null,
    @param:Json(name = "warning") val warning: Boolean? = null,
    @param:Json(name = "hit") val hit: Int? = null,
    @param:Json(name = "periodFlg") val periodFlg: String? = null,
    @param:Json(name = "manageNumber") val manageNumber: String? = null,
    @param:Json(name = "iimage") val iimage: String? = null,
    @param:Json(name = "mobileFlag") val mobileFlag: String? = null,
    @param:Json(name = "limitedFlag") val limitedFlag: String? = null,
    @param:Json(name = "itemNameEnc") val itemNameEnc: String? = null,
    @param:Json(name = "periodUrlFrom") val periodUrlFrom: String? = null,
    @param:Json(name = "periodUrlTo") val periodUrlTo: String? = null,
    @param:Json(name = "periodFrom") val periodFrom: String? = null,
    @param:Json(name = "periodTo") val periodTo: String? = null,
    @param:Json(name = "sellingPrice") val sellingPrice: String? = null,
    @param:Json(name = "rmsItemId") val rmsItemId: String? = null,
    @param:Json(name = "genreId") val genreId: String? = null,
    @param:Json(name = "tagId") val tagId: String? = null,
    @param:Json(name = "rate") val rate: String? = null,
    @param:Json(name = "rmsPointFromTimestamp") val rmsPointFromTimestamp: String? = null,
    @param:Json(name = "rmsPointToTimestamp") val rmsPointToTimestamp: String? = null,
    @param:Json(name = "dealRate") val dealRate: String? = null,
    @param:Json(name = "dealPoint") val dealPoint: String? = null,
    @param:Json(name = "dealFromTimestamp") val dealFromTimestamp: String? = null,
    @param:Json(name = "dealToTimestamp") val dealToTimestamp: String? = null,
    @param:Json(name = "eventDealRate") val eventDealRate: Int? = null,
    @param:Json(name = "eventDealPoint") val eventDealPoint: Int? = null,
    @param:Json(name = "eventDealFromTimestamp") val eventDealFromTimestamp: String? = null,
    @param:Json(name = "eventDealToTimestamp") val eventDealToTimestamp: String? = null,
    @param:Json(name = "postageFlg") val postageFlg: String? = null,
    @param:Json(name = "cartInfo") val cartInfo: CartInfoData? = null,
    @param:Json(name = "inventoryList") val inventoryList: List<InventoryDetailModel>? = null,
): Parcelable
