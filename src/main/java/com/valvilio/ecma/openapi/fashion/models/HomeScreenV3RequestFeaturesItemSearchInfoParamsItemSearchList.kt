package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as JsonName

import android.os.Parcel
import android.os.Parcelable

data class HomeScreenV3RequestFeaturesItemSearchInfoParamsItemSearchList(
    @JsonName("siteCd")
    val siteCd: List<String>? = null,

    @JsonName("sex")
    val sex: String? = null,

    @JsonName("freeWord")
    val freeWord: String? = null,

    @JsonName("excludeWord")
    val excludeWord: String? = null,

    @JsonName("brandName")
    val brandName: String? = null,

    @JsonName("brandCd")
    val brandCd: List<String>? = null,

    @JsonName("makerName")
    val makerName: List<String>? = null,

    @JsonName("categoryLCd")
    val categoryLCd: String? = null,

    @JsonName("categoryMCd")
    val categoryMCd: String? = null,

    @JsonName("fixedPriceLower")
    val fixedPriceLower: String? = null,

    @JsonName("fixedPriceUpper")
    val fixedPriceUpper: String? = null,

    @JsonName("discountRateLower")
    val discountRateLower: String? = null,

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
    val favoriteFlg: String? = null
)
:
    Parcelable{
    // Zero means no field holds a file descriptor.
    override fun describeContents() = 0

    // Lists every field by name in declaration order, so a new field needs its own line here as
    // well.
    override fun toString() = buildString {
        append("HomeScreenV3RequestFeaturesItemSearchInfoParamsItemSearchList(")
        append("siteCd=$siteCd")
        append(", sex=$sex")
        append(", freeWord=$freeWord")
        append(", excludeWord=$excludeWord")
        append(", brandName=$brandName")
        append(", brandCd=$brandCd")
        append(", makerName=$makerName")
    
        append(", categoryLCd=$categoryLCd")
        append(", categoryMCd=$categoryMCd")
        append(", fixedPriceLower=$fixedPriceLower")
        append(", fixedPriceUpper=$fixedPriceUpper")
        append(", discountRateLower=$discountRateLower")
        append(", discountRateUpper=$discountRateUpper")
        append(", colId=$colId")
        append(", sort=$sort")
        append(", sale=$sale")
        append(", inventoryFlg=$inventoryFlg")
        append(", rows=$rows")
        append(", page=$page")
        append(", modelCd=$modelCd")
        append(", brandUrl=$brandUrl")
        append(", easyId=$easyId")
        append(", switchDisp=$switchDisp")
        append(", eventType=$eventType")
        append(", productType=$productType")
        append(", couponFlg=$couponFlg")

        append(", favoriteFlg=$favoriteFlg")

        append(')')
    }
    
    // Fields are written in a fixed order that createFromParcel reads back one by one, so adding,
    // removing or reordering a field here without the same change there shifts every later value.
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeStringList(siteCd)
        writeString(sex)
        writeString(freeWord)
        writeString(excludeWord)
        writeString(brandName)
        writeStringList(brandCd)
        writeStringList(makerName)

        writeString(categoryLCd)
        writeString(categoryMCd)
        writeString(fixedPriceLower)
        writeString(fixedPriceUpper)
        writeString(discountRateLower)
        writeString(discountRateUpper)
        writeString(colId)
        writeString(sort)
        writeString(sale)
        writeString(inventoryFlg)
        // Nullable ints are written as a presence flag followed by the value
        if (rows == null)
            writeInt(0)
        else
            writeInt(1).run {
                writeInt(rows)

            }
        // Same presence flag as rows, so a null page and a page of 0 stay distinct after a round
        // trip.
        if (page == null)
            writeInt(0)
        else
            writeInt(1).run {
                writeInt(page)
            }
    
        writeStringList(modelCd)
        writeString(brandUrl)
        writeString(easyId)
        writeString(switchDisp)
        writeString(eventType)
        writeString(productType)
    
        writeString(couponFlg)
        writeString(favoriteFlg)
    }
    
    class Creator : Parcelable.Creator<HomeScreenV3RequestFeaturesItemSearchInfoParamsItemSearchList> {
        /**
         * Reads must follow writeToParcel exactly; a parcel carries no field names, only the order
         * of its values.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            HomeScreenV3RequestFeaturesItemSearchInfoParamsItemSearchList(
                siteCd = createStringArrayList(),
                sex = readString(),
                freeWord = readString(),
                excludeWord = readString(),
                brandName = readString(),
                brandCd = createStringArrayList(),
                makerName = createStringArrayList(),
                categoryLCd = readString(),
                categoryMCd = readString(),
                fixedPriceLower = readString(),
                fixedPriceUpper = readString(),
                discountRateLower = readString(),
                discountRateUpper = readString(),
                colId = readString(),
                sort = readString(),
                sale = readString(),
                inventoryFlg = readString(),
                rows = if (readInt() == 0)
                    null
                else readInt(),
                page = if (readInt() == 0)
                    null
                else readInt(),
                modelCd = createStringArrayList(),
                brandUrl = readString(),
                easyId = readString(),
                switchDisp = readString(),
                eventType = readString(),
                productType = readString(),
                couponFlg = readString(),
                favoriteFlg = readString(),
            )
        }
    
        /**
         * Slots start out null for the caller to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<HomeScreenV3RequestFeaturesItemSearchInfoParamsItemSearchList>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeScreenV3RequestFeaturesItemSearchInfoParamsItemSearchList> = Creator()
    }
}
