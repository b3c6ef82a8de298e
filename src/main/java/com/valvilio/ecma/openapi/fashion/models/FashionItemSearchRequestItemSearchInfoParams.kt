package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as JsonName
import util.writeNullableInt
import android.os.Parcel
import android.os.Parcelable

/**
 * 商品検索リクエストの itemSearchInfo.params。
 */
data class FashionItemSearchRequestItemSearchInfoParams(
    @JsonName("siteCd")
    val siteCd: String? = null,
    @JsonName("sex")
    val sex: String? = null,
    @JsonName("freeWord")
    val freeWord: String? = null,
    @JsonName("excludeWord")
    val excludeWord: String? = null,
    /// ブランド名
    @JsonName("brandName")
    val brandName: String? = null,
    @JsonName("brandCd")
    val brandCd: List<String>? = null,
    /// メーカー名
    @JsonName("makerName")
    val makerName: List<String>? = null,
    /// 大カテゴリーコード
    @JsonName("categoryLCd")
    val categoryLCd: String? = null,
    /// 中カテゴリーコード
    @JsonName("categoryMCd")
    val categoryMCd: String? = null,
    @JsonName("fixedPriceLower")
    val fixedPriceLower: String? = null,
    @JsonName("fixedPriceUpper")
    val fixedPriceUpper: String? = null,
    /// 割引率下限
    @JsonName("discountRateLower")
    val discountRateLower: String? = null,
    /// 割引率上限
    @JsonName("discountRateUpper")
    val discountRateUpper: String? = null,
    @JsonName("colId")
    val colId: String? = null,
    @JsonName("sort")
    val sort: String? = null,
    @JsonName("sale")
    val sale: String? = null,
    @JsonName("inventoryFlg")
    val inventoryFlg: String? = null,
    /// 取得件数
    @JsonName("rows")
    val rows: Int? = null,
    @JsonName("page")
    val page: Int? = null,
    @JsonName("modelCd")
    val modelCd: List<String>? = null,
    @JsonName("brandUrl")
    val brandUrl: String? = null,
    @JsonName("easyId")
    val easyId: String? = null,
    @JsonName("switchDisp")
    val switchDisp: String? = null,
    @JsonName("eventType")
    val eventType: String? = null,
    @JsonName("productType")
    val productType: String? = null,
    @JsonName("couponFlg")
    val couponFlg: String? = null,
    @JsonName("favoriteFlg")
    val favoriteFlg: String? = null,
) : Parcelable {
    // Only strings, ints and string lists are written, with no file descriptors, so this is 0.
    override fun describeContents(): Int = 0

    // Field order here is the wire format and must match the positional arguments in
    // createFromParcel exactly. Adding, removing or reordering a field on one side only shifts
    // every later read onto the wrong value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(siteCd)
        out.writeString(sex)
        out.writeString(freeWord)
        out.writeString(excludeWord)
        out.writeString(brandName)
        // A null list round-trips as null through createStringArrayList, and a non-null one comes
        // back as an ArrayList.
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
            // createFromParcel reads an int marker and, when it is nonzero, one more int. This
            // branch must therefore leave exactly that pair in the parcel.
            out.writeNullableInt(1, it)
        } ?: run {
            // A lone 0 makes the reader skip the value read and restore null, so null stays
            // distinct from a stored 0.
            out.writeInt(0)
        }
        page?.let{
            out.writeNullableInt(1, it)
        } ?: run {
            out.writeInt(0)
        }
        out.writeStringList(modelCd)
        out.writeString(brandUrl)
        out.writeString(easyId)
        out.writeString(switchDisp)
        out.writeString(eventType)
        out.writeString(productType)
        out.writeString(couponFlg)
        out.writeString(favoriteFlg)
    }

    class Creator : Parcelable.Creator<FashionItemSearchRequestItemSearchInfoParams> {
        /**
         * Arguments are positional, so each one lines up with the constructor parameter order, not
         * with the names.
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

        override fun newArray(size: Int): Array<FashionItemSearchRequestItemSearchInfoParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionItemSearchRequestItemSearchInfoParams> = Creator()
    }
}
