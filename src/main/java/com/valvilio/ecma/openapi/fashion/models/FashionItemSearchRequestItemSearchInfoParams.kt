/*
 * Defines the JSON body for item search parameters and lets it be passed between Android
 * components as a Parcelable. Moshi maps each property to the JSON key in its @Json annotation,
 * and every property is nullable with a null default, so callers set only the filters they need.
 * writeToParcel writes the fields in declaration order, and Creator rebuilds the object by reading
 * them back in that same order as positional constructor arguments. A field added, removed or
 * reordered must change in the constructor, writeToParcel and createFromParcel together, or later
 * values are read into the wrong slots.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * 商品検索リクエストの itemSearchInfo.params。
 */
data class FashionItemSearchRequestItemSearchInfoParams(
    @Json(name = "siteCd")
    val siteCd: String? = null,
    @Json(name = "sex")
    val sex: String? = null,
    @Json(name = "freeWord")
    val freeWord: String? = null,
    @Json(name = "excludeWord")
    val excludeWord: String? = null,
    /// ブランド名
    @Json(name = "brandName")
    val brandName: String? = null,
    @Json(name = "brandCd")
    val brandCd: List<String>? = null,
    /// メーカー名
    @Json(name = "makerName")
    val makerName: List<String>? = null,
    /// 大カテゴリーコード
    @Json(name = "categoryLCd")
    val categoryLCd: String? = null,
    /// 中カテゴリーコード
    @Json(name = "categoryMCd")
    val categoryMCd: String? = null,
    @Json(name = "fixedPriceLower")
    val fixedPriceLower: String? = null,
    @Json(name = "fixedPriceUpper")
    val fixedPriceUpper: String? = null,
    /// 割引率下限
    @Json(name = "discountRateLower")
    val discountRateLower: String? = null,
    /// 割引率上限
    @Json(name = "discountRateUpper")
    val discountRateUpper: String? = null,
    @Json(name = "colId")
    val colId: String? = null,
    @Json(name = "sort")
    val sort: String? = null,
    @Json(name = "sale")
    val sale: String? = null,
    @Json(name = "inventoryFlg")
    val inventoryFlg: String? = null,
    /// 取得件数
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
    val favoriteFlg: String? = null,
) : Parcelable {
    // Returns 0 because the object holds only strings, string lists and ints, so nothing like a
    // file descriptor needs flagging.
    override fun describeContents(): Int = 0

    // The flags argument is ignored, since no field needs different handling when written as a
    // return value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(siteCd)
        out.writeString(sex)
        out.writeString(freeWord)
        out.writeString(excludeWord)
        out.writeString(brandName)
        // A null list is written as a length marker that createStringArrayList reads back as null,
        // so null and empty lists stay distinct.
        out.writeStringList(brandCd)
        out.writeStringList(makerName)
        out.writeString(categoryLCd)
        out.writeString(categoryMCd)
        out.writeString(fixedPriceLower)
        out.writeString(fixedPriceUpper)
        out.writeString(discountRateLower)
        out.writeString(discountRateUpper)
        out.writeString(colId)
        out.writeString(sort)
        out.writeString(sale)
        out.writeString(inventoryFlg)
        // nullable Int: marker 0 for null, 1 followed by the value
        rows?.let{
            out.writeInt(1)
            out.writeInt(it)
        } ?: run {
            out.writeInt(0)
        }
        // Uses the same marker encoding as rows: page = 3 writes 1 then 3, and page = null writes
        // only 0, so the reader knows whether a second int follows.
        page?.let{
            out.writeInt(1)
            out.writeInt(it)
        } ?: run {
            out.writeInt(0)
        }
        // Written after the two int pairs, matching its 20th position in the read order.
        out.writeStringList(modelCd)
        out.writeString(brandUrl)
        out.writeString(easyId)
        out.writeString(switchDisp)
        out.writeString(eventType)
        out.writeString(productType)
        out.writeString(couponFlg)
        out.writeString(favoriteFlg)
    }

    // Reads fields strictly in write order, so each read call must line up with one write call.
    class Creator : Parcelable.Creator<FashionItemSearchRequestItemSearchInfoParams> {
        /**
         * The arguments are positional, so the 18th argument fills rows and the 19th fills page;
         * each of those pairs reads a marker and then reads the value only when the marker is
         * non-zero.
         */
        override fun createFromParcel(parcel: Parcel): FashionItemSearchRequestItemSearchInfoParams = FashionItemSearchRequestItemSearchInfoParams(
            parcel.readString(),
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
            parcel.readString(),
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

        /**
         * Returns an array of nulls that the caller fills, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<FashionItemSearchRequestItemSearchInfoParams?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which Android looks up by name when it unparcels this
         * class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FashionItemSearchRequestItemSearchInfoParams> = Creator()
    }
}
