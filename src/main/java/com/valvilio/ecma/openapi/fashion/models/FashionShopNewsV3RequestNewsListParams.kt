/*
 * Holds the V3 list filters as a Moshi-mapped model and writes them flat into a Parcel. Unlike the
 * V2 params, siteCd here is a string list, so it is written with writeStringList and read with
 * createStringArrayList. The five write calls and the five read calls must keep the same order and
 * types.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionShopNewsV3RequestNewsListParams(

    /**
     * ブランドコード
     */
    @Json(name = "brandCd")
    val brandCd: List<String>? = null,

    /**
     * 性別
     */
    @Json(name = "sex")
    val sex: String? = null,

    /**
     * 取得件数
     */
    @Json(name = "cnt")
    val cnt: String? = null,

    /**
     * TOPページ用フラグ
     */
    @Json(name = "dispFlgTop")
    val dispFlgTop: String? = null,

    @Json(name = "siteCd")
    val siteCd: List<String>? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "FashionShopNewsV3RequestNewsListParams(brandCd=$brandCd, sex=$sex, cnt=$cnt, dispFlgTop=$dispFlgTop, siteCd=$siteCd)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Null lists and null strings are each encoded so that the reader gives back null, so a
        // request with every field unset round-trips unchanged.
        out.writeStringList(this.brandCd)
        out.writeString(this.sex)
        out.writeString(this.cnt)
        out.writeString(this.dispFlgTop)
        out.writeStringList(this.siteCd)
    }

    class Creator : Parcelable.Creator<FashionShopNewsV3RequestNewsListParams> {
        override fun createFromParcel(parcel: Parcel) = FashionShopNewsV3RequestNewsListParams(parcel.createStringArrayList(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList())
        override fun newArray(size: Int) = arrayOfNulls<FashionShopNewsV3RequestNewsListParams>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionShopNewsV3RequestNewsListParams> = Creator()
    }
}
