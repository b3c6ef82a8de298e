/*
 * Describes one product image entry, decoded by Moshi from the listed JSON names and flattened
 * into a Parcel. Fields are written and read in declaration order. The nullable Ints and the Long
 * get a 0/1 presence flag before the value, while the Strings rely on Parcel's own null handling.
 * The Parcel constructor and writeToParcel must stay in step, because a mismatch shifts every read
 * that follows this record in the same Parcel.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 *
 * @param productImgCd 商品画像CD
 * @param productImgPath 商品画像パス
 * @param productImgColorId 商品画像カラーID
 * @param groupSort グループソート
 * @param productInventoryExistFlg 商品在庫存在フラグ
 * @param productPreorderFlg 予約商品フラグ
 * @param productArrivalJudgeDate 入荷日
 * @param imgModelInfo モデル着用情報
 */
data class FashionItemSearchV3ListProductImgInfo(

    @Json(name = "productImgCd")
    val productImgCd: Int? = null,

    @Json(name = "productImgPath")
    val productImgPath: String? = null,

    @Json(name = "productImgColorId")
    val productImgColorId: Int? = null,

    @Json(name = "groupSort")
    val groupSort: Int? = null,

    @Json(name = "productInventoryExistFlg")
    val productInventoryExistFlg: String? = null,

    @Json(name = "productPreorderFlg")
    val productPreorderFlg: String? = null,

    @Json(name = "productArrivalJudgeDate")
    val productArrivalJudgeDate: Long? = null,

    @Json(name = "imgModelInfo")
    val imgModelInfo: String? = null

) : Parcelable {

    /**
     * The read order is a flagged Int, a String, two flagged Ints, two Strings, a flagged Long,
     * then a String. A null productArrivalJudgeDate takes up only the 0 flag, with no Long slot
     * after it.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
    parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
    parcel.readString(),
    parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
    parcel.readString()){
    }

    /**
     * This writes the exact sequence the Parcel constructor reads, so any new field needs a
     * matching read at the same position there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (productImgCd == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productImgCd)
        }
        parcel.writeString(productImgPath)
        if (productImgColorId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productImgColorId)
        }
        if (groupSort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(groupSort)
        }
        parcel.writeString(productInventoryExistFlg)
        parcel.writeString(productPreorderFlg)
        if (productArrivalJudgeDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present date is written as flag 1 followed by an 8-byte long, matching readInt
            // then readLong on the reading side.
            parcel.writeLong(productArrivalJudgeDate)
        }
        parcel.writeString(imgModelInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FashionItemSearchV3ListProductImgInfo> {
        override fun createFromParcel(parcel: Parcel): FashionItemSearchV3ListProductImgInfo {
            // Delegates to the Parcel constructor, which consumes only this record's fields and
            // leaves the Parcel positioned at whatever follows.
            return FashionItemSearchV3ListProductImgInfo(parcel)
        }

        override fun newArray(size: Int): Array<FashionItemSearchV3ListProductImgInfo?> {
            return arrayOfNulls(size)
        }
    }

}
