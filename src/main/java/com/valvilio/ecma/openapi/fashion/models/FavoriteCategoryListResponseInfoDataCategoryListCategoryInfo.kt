/*
 * Pairs one top-level category with its list of mid-level categories and flattens both into a
 * Parcel. Both fields are non-null, so no presence markers are written: the parcel holds the
 * top-level record, then the list length, then each list entry in order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * カテゴリ大とカテゴリ中のリストの組です。
 */
data class FavoriteCategoryListResponseInfoDataCategoryListCategoryInfo(
    /**
     * カテゴリ大構造体
     */
    @Json(name = "categoryL")
    val categoryL: CategoryDetails,

    /**
     * カテゴリ中構造体のリスト
     */
    @Json(name = "categoryMList")
    val categoryMList: List<CategoryDetails>
): Parcelable {
    /**
     * Must read in the same order writeToParcel writes; a length of 0 yields an empty list, and a
     * wrong length would shift every later read in the enclosing parcel.
     */
    constructor(parcel: Parcel) : this(
        CategoryDetails.CREATOR.createFromParcel(parcel),
        mutableListOf<CategoryDetails>().apply {
            repeat(parcel.readInt()) {
                add(CategoryDetails.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        categoryL.writeToParcel(parcel, flags)
        parcel.writeInt(categoryMList.size)
        categoryMList.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavoriteCategoryListResponseInfoDataCategoryListCategoryInfo> {
        override fun createFromParcel(parcel: Parcel): FavoriteCategoryListResponseInfoDataCategoryListCategoryInfo {
            return FavoriteCategoryListResponseInfoDataCategoryListCategoryInfo(parcel)
        }

        override fun newArray(size: Int): Array<FavoriteCategoryListResponseInfoDataCategoryListCategoryInfo?> {
            return arrayOfNulls(size)
        }
    }
}
