/*
 * Holds one favorite-brand entry as seven optional strings that Moshi maps from the annotated JSON
 * keys, and makes it Parcelable. The strings are written and read by position in declaration
 * order, with no field tags. Any field that is added, removed or reordered must change the same
 * way in the constructor, the reads and the writes.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class BrandFavoriteList (

    /* ブランドコード */
    @Json(name = "brandCd")
    val brandCd: String? = null,

    /* サイトコード */
    @Json(name = "siteCd")
    val siteCd: String? = null,

    /* ブランド名 */
    @Json(name = "brandName")
    val brandName: String? = null,

    /* ブランド名（カナ） */
    @Json(name = "brandNameKana")
    val brandNameKana: String? = null,

    /* ブランドURL */
    @Json(name = "brandUrl")
    val brandUrl: String? = null,

    /* 取扱終了ブランドフラグ */
    @Json(name = "closeBrandFlg")
    val closeBrandFlg: String? = null,

    /* メールマガジン取得フラグ */
    @Json(name = "mailmagFlg")
    val mailmagFlg: String? = null

): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandFavoriteList> = Creator()
    }

    class Creator : Parcelable.Creator<BrandFavoriteList> {
        override fun createFromParcel(parcel: Parcel): BrandFavoriteList {
            // Parameters are filled by position, so the seven reads land on brandCd through
            // mailmagFlg only because the writes use that same order.
            return BrandFavoriteList(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BrandFavoriteList?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString records null by itself, so no presence marker is needed, and a null field
        // reads back as null.
        dest.writeString(this.brandCd)
        dest.writeString(this.siteCd)
        dest.writeString(this.brandName)
        dest.writeString(this.brandNameKana)
        dest.writeString(this.brandUrl)
        dest.writeString(this.closeBrandFlg)
        dest.writeString(this.mailmagFlg)
    }
}
