/*
 * Holds the flat query parameters for the coordinate list: nullable strings, ints and string
 * lists, mapped through Moshi and parcelable. Strings and string lists are written directly, since
 * their Parcel writers carry null. Each nullable Int instead gets a 0/1 presence flag, because
 * writeInt has no null form. writeToParcel and CREATOR.createFromParcel must handle all ten fields
 * in the same order, since the Parcel holds no field names.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * @param brandName ブランド名
 * @param brandUrl ブランドurl
 * @param categoryCd カテゴリーコード
 * @param cnt コーディネート表示件数
 * @param sex メインターゲットの性別
 * @param makerName メーカー名
 * @param modelCd 型番コード
 * @param page 表示開始位置
 * @param siteCd サイトコード
 * @param sort 並び替え方法
 */
data class CoordinateRecommendV2InfoRequestFeaturesCoordinateListInfoParams(
    @Json(name = "brandName") val brandName: String? = null,
    @Json(name = "brandUrl") val brandUrl: String? = null,
    @Json(name = "categoryCd") val categoryCd: String? = null,
    @Json(name = "cnt") val cnt: Int? = null,
    @Json(name = "sex") val sex: Int? = null,
    @Json(name = "makerName") val makerName: List<String>? = null,
    @Json(name = "modelCd") val modelCd: String? = null,
    @Json(name = "page") val page: Int? = null,
    @Json(name = "siteCd") val siteCd: List<String>? = null,
    @Json(name = "sort") val sort: String? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Strings can be written as they are because writeString records null and readString returns
     * it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(brandName)
        out.writeString(brandUrl)
        out.writeString(categoryCd)
        // With cnt = 20, this writes 1 then 20. With cnt null, it writes only 0, so the reader
        // must not read a value.
        if (cnt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(cnt)
        }
        if (sex == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sex)
        }
        // makerName sits between sex and modelCd in the stream, so moving it here means moving its
        // read in createFromParcel too.
        out.writeStringList(makerName)
        out.writeString(modelCd)
        if (page == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(page)
        }
        out.writeStringList(siteCd)
        out.writeString(sort)
    }

    companion object CREATOR : Parcelable.Creator<CoordinateRecommendV2InfoRequestFeaturesCoordinateListInfoParams> {
        /**
         * Arguments are evaluated left to right, which keeps the reads in write order. In each `if
         * (readInt() == 0) null else readInt()`, the first read is the flag and the second is the
         * value.
         */
        override fun createFromParcel(parcel: Parcel) = CoordinateRecommendV2InfoRequestFeaturesCoordinateListInfoParams(parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.createStringArrayList(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.createStringArrayList(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<CoordinateRecommendV2InfoRequestFeaturesCoordinateListInfoParams?>(size)
    }
}
