package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as JsonName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RMSInfo(
    @param:JsonName(name = "success") val success: Boolean? = null,
    @param:JsonName(name = "warning") val warning: Boolean? = null,
    @param:JsonName(name = "hit") val hit: Int? = null,
    @param:JsonName(name = "periodFlg") val periodFlg: String? = null,
    @param:JsonName(name = "manageNumber") val manageNumber: String? = null,
    @param:JsonName(name = "iimage") val iimage: String? = null,
    @param:JsonName(name = "mobileFlag") val mobileFlag: String? = null,
    @param:JsonName(name = "limitedFlag") val limitedFlag: String? = null,
    @param:JsonName(name = "itemNameEnc") val itemNameEnc: String? = null,
    @param:JsonName(name = "periodUrlFrom") val periodUrlFrom: String? = null,
    @param:JsonName(name = "periodUrlTo") val periodUrlTo: String? = null,
    @param:JsonName(name = "periodFrom") val periodFrom: String? = null,
    @param:JsonName(name = "periodTo") val periodTo: String? = null,
    @param:JsonName(name = "sellingPrice") val sellingPrice: String? = null,
    @param:JsonName(name = "rmsItemId") val rmsItemId: String? = null,
    @param:JsonName(name = "genreId") val genreId: String? = null,
    @param:JsonName(name = "tagId") val tagId: String? = null,
    @param:JsonName(name = "rate") val rate: String? = null,
    @param:JsonName(name = "rmsPointFromTimestamp") val rmsPointFromTimestamp: String? = null,
    @param:JsonName(name = "rmsPointToTimestamp") val rmsPointToTimestamp: String? = null,
    @param:JsonName(name = "dealRate") val dealRate: String? = null,
    @param:JsonName(name = "dealPoint") val dealPoint: String? = null,
    @param:JsonName(name = "dealFromTimestamp") val dealFromTimestamp: String? = null,
    @param:JsonName(name = "dealToTimestamp") val dealToTimestamp: String? = null,
    @param:JsonName(name = "eventDealRate") val eventDealRate: Int? = null,
    @param:JsonName(name = "eventDealPoint") val eventDealPoint: Int? = null,
    @param:JsonName(name = "eventDealFromTimestamp") val eventDealFromTimestamp: String? = null,
    @param:JsonName(name = "eventDealToTimestamp") val eventDealToTimestamp: String? = null,
    @param:JsonName(name = "postageFlg") val postageFlg: String? = null,
    @param:JsonName(name = "cartInfo") val cartInfo: CartInfoData? = null,
    @param:JsonName(name = "inventoryList") val inventoryList: List<InventoryDetailModel>? = null,
): Parcelable
