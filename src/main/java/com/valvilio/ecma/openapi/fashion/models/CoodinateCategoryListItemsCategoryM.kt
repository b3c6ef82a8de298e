package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * カテゴリ情報
 *
 * @param categoryName カテゴリ名称
 * @param categoryCd カテゴリコード
 * @param cnt コーデの数
 */
@Parcelize
data class CoodinateCategoryListItemsCategoryM(
    /* カテゴリ名称 */
    @Json(name = "categoryName")
    val categoryName: String? = null,
    /* カテゴリコード */
    @Json(name = "categoryCd")
    val categoryCd: String? = null,
    /* コーデの数 */
    @Json(name = "cnt")
    val cnt: Int? = null,
) : Parcelable
