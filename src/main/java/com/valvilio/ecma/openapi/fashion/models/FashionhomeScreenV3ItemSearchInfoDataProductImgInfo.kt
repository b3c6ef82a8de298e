/*
 * Describes one product image entry that Moshi fills from JSON, and makes it Parcelable so Android
 * can pass it between components. writeToParcel and the private Parcel constructor must walk the
 * fields in the same sequence: productImgCd, the path, the colour id, groupSort, the two flag
 * strings and then the arrival date. Int and Long fields are written behind an int presence flag.
 * String fields are written directly because writeString can carry null itself. Any field added or
 * reordered has to be added or reordered in both places, or every field read after it shifts.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionhomeScreenV3ItemSearchInfoDataProductImgInfo(
    @Json(name = "productImgCd") val productImgCd: Int? = null,
    @Json(name = "productImgPath") val productImgPath: String? = null,
    @Json(name = "productImgColorId") val productImgColorId: Int? = null,
    @Json(name = "groupSort") val groupSort: Int? = null,
    @Json(name = "productInventoryExistFlg") val productInventoryExistFlg: String? = null,
    @Json(name = "productPreorderFlg") val productPreorderFlg: String? = null,
    @Json(name = "productArrivalJudgeDate") val productArrivalJudgeDate: Long? = null,
) : Parcelable {
    /**
     * Android uses this CREATOR to rebuild instances from a parcel and to allocate typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<FashionhomeScreenV3ItemSearchInfoDataProductImgInfo> {
        override fun createFromParcel(parcel: Parcel): FashionhomeScreenV3ItemSearchInfoDataProductImgInfo {
            return FashionhomeScreenV3ItemSearchInfoDataProductImgInfo(parcel)
        }

        override fun newArray(size: Int): Array<FashionhomeScreenV3ItemSearchInfoDataProductImgInfo?> {
            return arrayOfNulls(size)
        }
    }

    // Each nullable number is preceded by a flag; 0 marks null.
    private constructor(parcel: Parcel) : this(
        productImgCd = if (parcel.readInt() == 0) null else parcel.readInt(),
        productImgPath = parcel.readString(),
        productImgColorId = if (parcel.readInt() == 0) null else parcel.readInt(),
        groupSort = if (parcel.readInt() == 0) null else parcel.readInt(),
        productInventoryExistFlg = parcel.readString(),
        productPreorderFlg = parcel.readString(),
        productArrivalJudgeDate = if (parcel.readInt() == 0) null else parcel.readLong(),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the compiler smart-cast the value to a non-null Int.
        val productImgCd = productImgCd
        if (productImgCd == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productImgCd)
        }
        // This string sits between two number fields, so it must be read at the same point in the
        // constructor.
        parcel.writeString(productImgPath)
        val productImgColorId = productImgColorId
        if (productImgColorId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productImgColorId)
        }
        val groupSort = groupSort
        if (groupSort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(groupSort)
        }
        parcel.writeString(productInventoryExistFlg)
        parcel.writeString(productPreorderFlg)
        val productArrivalJudgeDate = productArrivalJudgeDate
        if (productArrivalJudgeDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(productArrivalJudgeDate)
        }
    }

    override fun toString(): String {
        return "FashionhomeScreenV3ItemSearchInfoDataProductImgInfo(productImgCd=$productImgCd, productImgPath=$productImgPath, productImgColorId=$productImgColorId, groupSort=$groupSort, productInventoryExistFlg=$productInventoryExistFlg, productPreorderFlg=$productPreorderFlg, productArrivalJudgeDate=$productArrivalJudgeDate)"
    }
}
