/*
 * Holds five list-request filter values as a Moshi-mapped model and writes them into a Parcel
 * field by field. A Parcel carries no field names, so writeToParcel and Creator.createFromParcel
 * must use the same order and matching write/read pairs. Any change to one side must be mirrored
 * in the other.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionShopNewsV2RequestNewsListParams(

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

    /**
     * サイトコード
     */
    @Json(name = "siteCd")
    val siteCd: String? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "FashionShopNewsV2RequestNewsListParams(brandCd=$brandCd, sex=$sex, cnt=$cnt, dispFlgTop=$dispFlgTop, siteCd=$siteCd)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeStringList stores a null list as a -1 length, which createStringArrayList turns
        // back into null, so an unset brandCd survives the round trip.
        out.writeStringList(this.brandCd)
        out.writeString(this.sex)
        out.writeString(this.cnt)
        out.writeString(this.dispFlgTop)
        out.writeString(this.siteCd)
    }

    class Creator : Parcelable.Creator<FashionShopNewsV2RequestNewsListParams> {
        override fun createFromParcel(parcel: Parcel) = FashionShopNewsV2RequestNewsListParams(parcel.createStringArrayList(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<FashionShopNewsV2RequestNewsListParams>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionShopNewsV2RequestNewsListParams> = Creator()
    }
}
