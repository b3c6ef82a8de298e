package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as JsonName
import android.os.Parcel
import android.os.Parcelable

data class BrandFavoriteList (

    /* ブランドコード */
    @JsonName(name = "brandCd")
    val brandCd: String? = null,

    /* サイトコード */
    @JsonName(name = "siteCd")
    val siteCd: String? = null,

    /* ブランド名 */
    @JsonName(name = "brandName")
    val brandName: String? = null,

    /* ブランド名（カナ） */
    @JsonName(name = "brandNameKana")
    val brandNameKana: String? = null,

    /* ブランドURL */
    @JsonName(name = "brandUrl")
    val brandUrl: String? = null,

    /* 取扱終了ブランドフラグ */
    @JsonName(name = "closeBrandFlg")
    val closeBrandFlg: String? = null,

    /* メールマガジン取得フラグ */
    @JsonName(name = "mailmagFlg")
    val mailmagFlg: String? = null

): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandFavoriteList> = Creator()
    }

    class Creator : Parcelable.Creator<BrandFavoriteList> {
        override fun createFromParcel(parcel: Parcel): BrandFavoriteList {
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

    /**
     * 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Seven strings in constructor order; createFromParcel rebuilds the object purely by position,
     * so adding or reordering a field needs the same change there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString records null on its own, so unlike a nullable Int these fields need no
        // presence flag before them.
        dest.writeString(this.brandCd)
        dest.writeString(this.siteCd)
        dest.writeString(this.brandName)
        dest.writeString(this.brandNameKana)
        dest.writeString(this.brandUrl)
        dest.writeString(this.closeBrandFlg)
        dest.writeString(this.mailmagFlg)
    }
}
