/*
 * Describes one product image entry with an image code, path, colour id, sort position and three
 * further string fields, all optional. Moshi names the fields for JSON, and a Parcel carries the
 * entry between Android components. Ints and Strings are encoded differently. Each Int is preceded
 * by a 0/1 presence int. Each String goes straight through Parcel.writeString, which records null
 * itself, and readString returns it as null. writeToParcel and the private constructor walk the
 * seven fields in declaration order, so both must change together when a field is added.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class ProductImgInfoInner (

    @Json(name = "productImgCd")
    val productImgCd : Int? = null,

    /* Product Image Path */
    @Json(name = "productImgPath")
    val productImgPath : String? = null,

    /* Product Group image Color ID */
    @Json(name = "productImgColorId")
    val productImgColorId : Int? = null,

    /* Sort order */
    @Json(name = "groupSort")
    val groupSort : Int? = null,

    /* Product inventory exists flag */
    @Json(name = "productInventoryExistFlg")
    val productInventoryExistFlg : String? = null,

    /* Product preorder flag */
    @Json(name = "productPreorderFlg")
    val productPreorderFlg : String? = null,

    /* Product arrival judge date */
    @Json(name = "productArrivalJudgeDate")
    val productArrivalJudgeDate : String? = null
): Parcelable {

    /**
     * {@inheritDoc}
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductImgInfoInner) return false

        if (productImgCd != other.productImgCd) return false
        if (productImgPath != other.productImgPath) return false
        if (productImgColorId != other.productImgColorId) return false
        if (groupSort != other.groupSort) return false
        if (productInventoryExistFlg != other.productInventoryExistFlg) return false
        if (productPreorderFlg != other.productPreorderFlg) return false
        if (productArrivalJudgeDate != other.productArrivalJudgeDate) return false
        return true
    }

    /**
     * {@inheritDoc}
     */
    override fun hashCode(): Int {
        // Every property, in declaration order, feeds the 31-based hash, matching the seven
        // comparisons in equals so that equal entries hash alike.
        var result = productImgCd?.hashCode() ?: 0
        result = 31 * result + (productImgPath?.hashCode() ?: 0)
        result = 31 * result + (productImgColorId?.hashCode() ?: 0)
        result = 31 * result + (groupSort?.hashCode() ?: 0)
        result = 31 * result + (productInventoryExistFlg?.hashCode() ?: 0)
        result = 31 * result + (productPreorderFlg?.hashCode() ?: 0)
        result = 31 * result + (productArrivalJudgeDate?.hashCode() ?: 0)
        return result
    }

    /**
     * {@inheritDoc}
     */
    override fun toString(): String {
        return StringBuilder()
            .append("ProductImgInfoInner")
            .append('(')
            .append("productImgCd=$productImgCd")
            .append(", ")
            .append("productImgPath=$productImgPath")
            .append(", ")
            .append("productImgColorId=$productImgColorId")
            .append(", ")
            .append("groupSort=$groupSort")
            .append(", ")
            .append("productInventoryExistFlg=$productInventoryExistFlg")
            .append(", ")
            .append("productPreorderFlg=$productPreorderFlg")
            .append(", ")
            .append("productArrivalJudgeDate=$productArrivalJudgeDate")
            .append(')')
        .toString()
    }

    /**
     * {@inheritDoc}
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * {@inheritDoc}
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: productImgCd=null, productImgColorId=7 and groupSort=null write 0, the path
        // string, 1, 7, 0, then the three remaining strings; the reader sees the leading 0 and
        // takes the next item as the path rather than a code.
        if (productImgCd == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(productImgCd)
        }
        // No presence marker here: writeString stores a null String itself, and the constructor
        // reads it back with readString at this same position.
        dest.writeString(productImgPath)
        if (productImgColorId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(productImgColorId)
        }
        if (groupSort == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(groupSort)
        }
        dest.writeString(productInventoryExistFlg)
        dest.writeString(productPreorderFlg)
        dest.writeString(productArrivalJudgeDate)
    }

    /**
     * Strings are read with readString and Ints with a flag check, in exactly the order
     * writeToParcel used; because nothing in the stream names the fields, swapping two String
     * reads would assign values to the wrong properties without any error.
     */
    private constructor(parcel: Parcel) : this (
        productImgCd = if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        productImgPath = parcel.readString(),
        productImgColorId = if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        groupSort = if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        productInventoryExistFlg = parcel.readString(),
        productPreorderFlg = parcel.readString(),
        productArrivalJudgeDate = parcel.readString()
    )

    companion object CREATOR : Parcelable.Creator<ProductImgInfoInner> {

        override fun createFromParcel(parcel: Parcel): ProductImgInfoInner {
            return ProductImgInfoInner(parcel)
        }

        override fun newArray(size: Int): Array<ProductImgInfoInner?> {
            return arrayOfNulls(size)
        }
    }
}
