/*
 * Holds the optional filter, paging and sort fields of an item search request, with each property
 * mapped to a JSON key through Moshi's @Json names, and lets Android components pass it around as
 * a Parcelable. writeToParcel writes every field in declaration order, and
 * Creator.createFromParcel reads them back in that same order as the constructor's positional
 * arguments, so the two sequences must always change together. String lists, plain strings and the
 * two Int fields each use their own write and read pair. The framework rebuilds instances through
 * the companion's CREATOR field.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * Every property defaults to null, so a caller sets only the filters it needs, and a field left
 * null can still be written to and read from a parcel.
 */
data class FashionItemSearchV2RequestItemSearchInfoParams(
    @Json(name = "siteCd")
    val siteCd: List<String>? = null,
    @Json(name = "sex")
    val sex: String? = null,
    @Json(name = "freeWord")
    val freeWord: String? = null,
    @Json(name = "excludeWord")
    val excludeWord: String? = null,
    @Json(name = "brandName")
    val brandName: String? = null,
    @Json(name = "brandCd")
    val brandCd: List<String>? = null,
    @Json(name = "makerName")
    val makerName: List<String>? = null,
    @Json(name = "categoryLCd")
    val categoryLCd: String? = null,
    @Json(name = "categoryMCd")
    val categoryMCd: String? = null,
    @Json(name = "fixedPriceLower")
    val fixedPriceLower: String? = null,
    @Json(name = "fixedPriceUpper")
    val fixedPriceUpper: String? = null,
    @Json(name = "discountRateLower")
    val discountRateLower: String? = null,
    @Json(name = "discountRateUpper")
    val discountRateUpper: String? = null,
    @Json(name = "colId")
    val colId: List<String>? = null,
    @Json(name = "sort")
    val sort: String? = null,
    @Json(name = "sale")
    val sale: String? = null,
    @Json(name = "inventoryFlg")
    val inventoryFlg: String? = null,
    @Json(name = "rows")
    val rows: Int? = null,
    @Json(name = "page")
    val page: Int? = null,
    @Json(name = "modelCd")
    val modelCd: List<String>? = null,
    @Json(name = "brandUrl")
    val brandUrl: String? = null,
    @Json(name = "easyId")
    val easyId: String? = null,
    @Json(name = "switchDisp")
    val switchDisp: String? = null,
    @Json(name = "eventType")
    val eventType: String? = null,
    @Json(name = "productType")
    val productType: String? = null,
    @Json(name = "couponFlg")
    val couponFlg: String? = null,
    @Json(name = "favoriteFlg")
    val favoriteFlg: String? = null
) : Parcelable {
    // Returns 0 because the flattened form carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The flags argument is ignored, so every field is written the same way whatever context the
    // parcel is used in.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(siteCd)
        parcel.writeString(sex)
        parcel.writeString(freeWord)
        parcel.writeString(excludeWord)
        parcel.writeString(brandName)
        parcel.writeStringList(brandCd)
        parcel.writeStringList(makerName)
        parcel.writeString(categoryLCd)
        parcel.writeString(categoryMCd)
        parcel.writeString(fixedPriceLower)
        parcel.writeString(fixedPriceUpper)
        parcel.writeString(discountRateLower)
        parcel.writeString(discountRateUpper)
        parcel.writeStringList(colId)
        parcel.writeString(sort)
        parcel.writeString(sale)
        parcel.writeString(inventoryFlg)
        // Nullable ints are written as a presence flag (0 = null, 1 = value follows)
        val rows = this.rows
        // The property is copied into a local first so the compiler can smart-cast it to Int; for
        // example, rows = 20 writes 1 then 20, while null writes only 0.
        if (rows == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rows)
        }
        // Page follows rows directly, and createFromParcel decodes the two in that same order.
        val page = this.page
        if (page == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(page)
        }
        // The remaining list and string fields come after the two flagged ints, matching their
        // position in the constructor.
        parcel.writeStringList(modelCd)
        parcel.writeString(brandUrl)
        parcel.writeString(easyId)
        parcel.writeString(switchDisp)
        parcel.writeString(eventType)
        parcel.writeString(productType)
        parcel.writeString(couponFlg)
        parcel.writeString(favoriteFlg)
    }

    // Creator rebuilds an instance from a parcel written by writeToParcel and is only correct
    // while its read order mirrors that write order.
    class Creator : Parcelable.Creator<FashionItemSearchV2RequestItemSearchInfoParams> {
        override fun createFromParcel(parcel: Parcel): FashionItemSearchV2RequestItemSearchInfoParams {
            // Arguments are positional, so reordering any line shifts every later field. For each
            // Int, the flag is read first, and a second readInt runs only when the flag is
            // non-zero.
            return FashionItemSearchV2RequestItemSearchInfoParams(
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<FashionItemSearchV2RequestItemSearchInfoParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionItemSearchV2RequestItemSearchInfoParams> = Creator()
    }
}
