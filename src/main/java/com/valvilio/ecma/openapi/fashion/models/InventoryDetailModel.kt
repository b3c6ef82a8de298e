/*
 * Carries one inventory record's identifiers, stock count and display attributes, read from JSON
 * through Moshi and passable as a Parcelable.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Each field is nullable and defaults to null, so any key absent from the JSON yields null.
 */
@Parcelize
data class InventoryDetailModel(

    @Json(name = "inventoryId")
    val inventoryId: String? = null,

    @Json(name = "sortNo")
    val sortNo: Int? = null,

    @Json(name = "size")
    val size: String? = null,

    @Json(name = "colorName")
    val colorName: String? = null,

    @Json(name = "stock")
    val stock: Long? = null,

    @Json(name = "normalDelvdateId")
    val normalDelvdateId: String? = null,

    @Json(name = "variantId")
    val variantId: String? = null

) : Parcelable
