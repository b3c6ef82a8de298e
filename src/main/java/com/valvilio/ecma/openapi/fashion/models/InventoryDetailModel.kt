package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as k_2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a null stock or sortNo means unset, not zero; check before
 * sorting or comparing.
 */
@Parcelize
data class InventoryDetailModel(

    @k_2(name = "inventoryId")
    val inventoryId: String? = null,

    @k_2(name = "sortNo")
    val sortNo: Int? = null,

    @k_2(name = "size")
    val size: String? = null,

    @k_2(name = "colorName")
    val colorName: String? = null,

    @k_2(name = "stock")
    val stock: Long? = null,

    @k_2(name = "normalDelvdateId")
    val normalDelvdateId: String? = null,

    @k_2(name = "variantId")
    val variantId: String? = null

) : Parcelable
