/*
 * Holds the result of a favorite-category list request as an optional data payload and an optional
 * error, and lets the pair travel between Android components in a Parcel. The Parcel constructor
 * and writeToParcel must agree on field order, data before error, and on a leading int per field
 * that says whether the nested record follows.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * 情報項目
 */
data class FavoriteCategoryListResponseInfo(
    /**
     * お気に入りカテゴリー一覧データ
     */
    @Json(name = "data")
    val data: FavoriteCategoryListResponseInfoData? = null,

    /**
     * エラーレスポンス
     */
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
): Parcelable {
    /**
     * Reads a presence int before each field: any nonzero value means the nested object's own
     * record follows at that point, and zero leaves the field null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else FavoriteCategoryListResponseInfoData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data?.let {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        error?.let {
            parcel.writeInt(1)
            error.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavoriteCategoryListResponseInfo> {
        override fun createFromParcel(parcel: Parcel): FavoriteCategoryListResponseInfo {
            return FavoriteCategoryListResponseInfo(parcel)
        }

        override fun newArray(size: Int): Array<FavoriteCategoryListResponseInfo?> {
            return arrayOfNulls(size)
        }
    }
}
