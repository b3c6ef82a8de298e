/*
 * Holds one set of item search parameters that Moshi maps to and from JSON by the @Json keys and
 * that Android can pass between components as a Parcelable. Every field is nullable and defaults
 * to null, so any key missing from the JSON stays null. writeToParcel writes the fields in a fixed
 * order, and Creator.createFromParcel must read them back in exactly that order. If one side
 * changes without the other, every later read gets the wrong value. The companion CREATOR is how
 * the Android framework finds the Creator.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * Price and discount bounds and flags are kept as raw strings and are never parsed or
 * range-checked here. Only rows and page are typed as Int.
 */
data class HomeScreenV3RequestFeaturesItemSearchInfoParamsItemSearchList(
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
    val colId: String? = null,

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
)
:
    Parcelable{
    // Returns 0 because nothing written to the parcel is a file descriptor.
    override fun describeContents() = 0

    // Replaces the data-class toString and lists every field in declaration order. Nulls print as
    // null and lists print bracketed, so siteCd=["a","b"] shows as siteCd=[a, b].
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
    
    // out.run makes the Parcel the receiver for every write below. writeStringList also accepts a
    // null list, and createStringArrayList turns that back into null.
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
                // writeInt(1) returns Unit, so inside this run the call still reaches the Parcel
                // from the outer run. rows is smart-cast to Int here because it was checked
                // against null just above.
                writeInt(rows)

            }
        if (page == null)
            // With page = 5 this writes 1 then 5. With page = null it writes only 0, so the reader
            // must read just the flag.
            writeInt(0)
        else
            writeInt(1).run {
                writeInt(page)
            }
    
        // modelCd comes after both flag/value pairs, so the reader has to consume those pairs
        // first or this list is read from the wrong position.
        writeStringList(modelCd)
        writeString(brandUrl)
        writeString(easyId)
        writeString(switchDisp)
        writeString(eventType)
        writeString(productType)
    
        writeString(couponFlg)
        writeString(favoriteFlg)
    }
    
    // Rebuilds the object from a parcel. Field order and the int-flag layout mirror writeToParcel.
    class Creator : Parcelable.Creator<HomeScreenV3RequestFeaturesItemSearchInfoParamsItemSearchList> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            // For rows and page the first readInt is the presence flag. A 0 yields null and skips
            // the value. Any other flag reads the following int, so flag 1 followed by 20 gives
            // rows = 20.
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
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<HomeScreenV3RequestFeaturesItemSearchInfoParamsItemSearchList>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeScreenV3RequestFeaturesItemSearchInfoParamsItemSearchList> = Creator()
    }
}
