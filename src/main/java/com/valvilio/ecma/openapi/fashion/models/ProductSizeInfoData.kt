/*
 * Holds one size entry of a product, read from JSON through Moshi's @Json names, and copies it
 * into an Android Parcel and back. writeToParcel and Creator.createFromParcel share one field
 * order, which acts as the wire format. Each nullable Int and the tag list go behind a 0/1
 * presence marker. Strings are written as-is, because Parcel's writeString and readString carry
 * null themselves.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable and defaults to null, so any subset of fields can be absent.
 */
data class ProductSizeInfoData(
    @Json(name = "inventoryExistFlg")
    val inventoryExistFlg: Int? = null,

    @Json(name = "inventoryStatusFlg")
    val inventoryStatusFlg: Int? = null,

    @Json(name = "skuCd")
    val skuCd: String? = null,

    @Json(name = "sortNum")
    val sortNum: Int? = null,

    @Json(name = "variantId")
    val variantId: String? = null,

    @Json(name = "skuTags")
    val skuTags: List<Int>? = null,

    @Json(name = "productSizeName")
    val productSizeName: String? = null,

    @Json(name = "inventoryId")
    val inventoryId: String? = null,

    @Json(name = "preorderFlg")
    val preorderFlg: Int? = null,

    @Json(name = "rmsHChoiseName")
    val rmsHChoiseName: String? = null,

    @Json(name = "arrivalDate")
    val arrivalDate: String? = null,

    @Json(name = "arrivalJudgeDate")
    val arrivalJudgeDate: String? = null,

    @Json(name = "arrivalMailFlg")
    val arrivalMailFlg: Int? = null,

    @Json(name = "reserveFlg")
    val reserveFlg: Int? = null,

    @Json(name = "arrivalFlg")
    val arrivalFlg: Int? = null
) : Parcelable {

    /**
     * The write order below must match the read order in createFromParcel exactly; reordering or
     * adding a field on one side only shifts every later read. For example, inventoryExistFlg = 3
     * writes 1 then 3, while null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (inventoryExistFlg == null) {
            parcel.writeInt(0)
        } else
            parcel.writeInt(1).apply { parcel.writeInt(inventoryExistFlg) }
        if (inventoryStatusFlg == null) {
            parcel.writeInt(0)
        } else
            parcel.writeInt(1).apply { parcel.writeInt(inventoryStatusFlg) }
        parcel.writeString(skuCd)
        if (sortNum == null) {
            parcel.writeInt(0)
        } else
            parcel.writeInt(1).apply { parcel.writeInt(sortNum) }
        parcel.writeString(variantId)
        if (skuTags == null) {
            parcel.writeInt(0)
        } else
            parcel.writeInt(1).apply {
                // The count goes first so the reader knows how many ints follow: [5, 9] writes 1,
                // 2, 5, 9, and an empty list writes 1, 0, which stays distinct from null's single
                // 0.
                parcel.writeInt(skuTags.size)
                skuTags.forEach {
                    parcel.writeInt(it)
                }
            }
        parcel.writeString(productSizeName)
        parcel.writeString(inventoryId)
        if (preorderFlg == null) {
            parcel.writeInt(0)
        } else
            parcel.writeInt(1).apply { parcel.writeInt(preorderFlg) }
        parcel.writeString(rmsHChoiseName)
        parcel.writeString(arrivalDate)
        parcel.writeString(arrivalJudgeDate)
        if (arrivalMailFlg == null) {
            parcel.writeInt(0)
        } else
            parcel.writeInt(1).apply { parcel.writeInt(arrivalMailFlg) }
        if (reserveFlg == null) {
            parcel.writeInt(0)
        } else
            parcel.writeInt(1).apply { parcel.writeInt(reserveFlg) }
        if (arrivalFlg == null) {
            parcel.writeInt(0)
        } else
            parcel.writeInt(1).apply { parcel.writeInt(arrivalFlg) }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ProductSizeInfoData> {
        /**
         * Kotlin evaluates arguments in the order they are written here, so each readInt or
         * readString consumes the next value in write order.
         */
        override fun createFromParcel(parcel: Parcel): ProductSizeInfoData = ProductSizeInfoData(
            inventoryExistFlg = if (parcel.readInt() == 0) null else parcel.readInt(),
            inventoryStatusFlg = if (parcel.readInt() == 0) null else parcel.readInt(),
            skuCd = parcel.readString(),
            sortNum = if (parcel.readInt() == 0) null else parcel.readInt(),
            variantId = parcel.readString(),
            skuTags = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<Int>(size).apply { repeat(size) { add(parcel.readInt()) } }
            },
            productSizeName = parcel.readString(),
            inventoryId = parcel.readString(),
            preorderFlg = if (parcel.readInt() == 0) null else parcel.readInt(),
            rmsHChoiseName = parcel.readString(),
            arrivalDate = parcel.readString(),
            arrivalJudgeDate = parcel.readString(),
            arrivalMailFlg = if (parcel.readInt() == 0) null else parcel.readInt(),
            reserveFlg = if (parcel.readInt() == 0) null else parcel.readInt(),
            arrivalFlg = if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<ProductSizeInfoData?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSizeInfoData> = Creator()
    }
}
