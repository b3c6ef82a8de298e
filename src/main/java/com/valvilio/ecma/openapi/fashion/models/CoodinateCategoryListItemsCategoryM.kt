package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as JsonName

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
    @JsonName(name = "categoryName")
    val categoryName: String? = null,
    /* カテゴリコード */
    @JsonName(name = "categoryCd")
    val categoryCd: String? = null,
    /* コーデの数 */
    @JsonName(name = "cnt")
    val cnt: Int? = null,
) : Parcelable
