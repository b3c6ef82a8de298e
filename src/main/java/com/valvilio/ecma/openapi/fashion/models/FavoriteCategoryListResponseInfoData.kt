/*
 * Carries success and warning flags, a success message and an optional list of favorite
 * categories, with Parcel support. The nullable booleans and the list each get a presence int
 * ahead of their contents so that null survives the round trip, while the string relies on the
 * Parcel's own null handling. Reading consumes ints in exactly the order writeToParcel produced
 * them.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * お気に入りカテゴリー一覧データ
 */
data class FavoriteCategoryListResponseInfoData(
    /**
     * 正常実行フラグ
     */
    @Json(name = "success")
    val success: Boolean? = null,

    /**
     * 警告フラグ
     */
    @Json(name = "warning")
    val warning: Boolean? = null,

    /**
     * 正常実行メッセージ
     */
    @Json(name = "successMessage")
    val successMessage: String? = null,

    /**
     * お気に入りカテゴリー一覧
     */
    @Json(name = "favoriteCategoryList")
    val favoriteCategoryList: List<FavoriteCategoryListResponseInfoDataCategoryListCategoryInfo>? = null
): Parcelable {
    /**
     * Each nullable flag takes two ints when present: success=false is written as 1 then 0, and a
     * null success as a single 0, so the second readInt runs only when the first was nonzero.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else
            mutableListOf<FavoriteCategoryListResponseInfoDataCategoryListCategoryInfo>().apply {
                repeat(parcel.readInt()) {
                    add(FavoriteCategoryListResponseInfoDataCategoryListCategoryInfo.CREATOR.createFromParcel(parcel))
                }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable flags are written as a presence marker followed by the value
        success?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        warning?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(successMessage)
        // The list is written as 1, the element count, then each category record; with two
        // categories the stream holds 1, 2 and two records, and the constructor repeats the
        // element read that many times.
        favoriteCategoryList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { cat -> cat.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavoriteCategoryListResponseInfoData> {
        override fun createFromParcel(parcel: Parcel): FavoriteCategoryListResponseInfoData {
            return FavoriteCategoryListResponseInfoData(parcel)
        }

        override fun newArray(size: Int): Array<FavoriteCategoryListResponseInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
