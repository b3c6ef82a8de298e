/*
 * Holds one item record that Moshi decodes from JSON, with each property bound to the JSON key
 * named in its @Json annotation, and lets Android copy the record through a Parcel. writeToParcel
 * flattens every property in a fixed sequence. Creator.createFromParcel reads them back in exactly
 * that sequence into a new instance, and hands each nested image-info entry to that type's own
 * CREATOR. The two sides share no state and stay compatible only because their field sequences
 * match one for one, so any property that is added, removed or reordered must change in both
 * places together.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcelable

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves that value
 * null and decoding still succeeds. Code that reads any field must therefore handle null.
 */
data class FashionhomeScreenV3ItemRecommendListRecoItemsInner (

    @Json(name = "brandName")
    val brandName: String? = null,

    @Json(name = "categoryLName")
    val categoryLName: String? = null,

    @Json(name = "categoryMName")
    val categoryMName: String? = null,

    @Json(name = "dealFromTimestamp")
    val dealFromTimestamp: String? = null,

    @Json(name = "dealToTimestamp")
    val dealToTimestamp: String? = null,

    @Json(name = "discountRate")
    val discountRate: kotlin.Int? = null,

    @Json(name = "eventType")
    val eventType: kotlin.Int? = null,

    @Json(name = "fixedPrice")
    val fixedPrice: kotlin.Double? = null,

    @Json(name = "fixedPriceTax")
    val fixedPriceTax: kotlin.Double? = null,

    @Json(name = "fromDate")
    val fromDate: String? = null,

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "iid")
    val iid: String? = null,

    @Json(name = "inventoryExistFlg")
    val inventoryExistFlg: kotlin.Int? = null,

    @Json(name = "inventoryStatusFlg")
    val inventoryStatusFlg: kotlin.Int? = null,

    @Json(name = "itemId")
    val itemId: kotlin.Int? = null,

    @Json(name = "makerName")
    val makerName: String? = null,

    @Json(name = "modelCd")
    val modelCd: String? = null,

    @Json(name = "newFlg")
    val newFlg: kotlin.Int? = null,

    @Json(name = "productColorCd")
    val productColorCd: String? = null,

    @Json(name = "productExp")
    val productExp: String? = null,

    @Json(name = "productImgCd")
    val productImgCd: String? = null,

    @Json(name = "productImgColorId")
    val productImgColorId: String? = null,

    @Json(name = "productImgInfo")
    val productImgInfo: kotlin.collections.List<FashionhomeScreenV3ItemRecommendListRecoItemsInnerProductImgInfo>? = null,

    @Json(name = "productImgPath")
    val productImgPath: String? = null,

    @Json(name = "productName")
    val productName: String? = null,

    @Json(name = "productStatus")
    val productStatus: kotlin.Int? = null,

    @Json(name = "reserveFlg")
    val reserveFlg: kotlin.Int? = null,

    @Json(name = "saleStatus")
    val saleStatus: kotlin.Int? = null,

    @Json(name = "score")
    val score: kotlin.Double? = null,

    @Json(name = "secretCd")
    val secretCd: String? = null,

    @Json(name = "sellingPrice")
    val sellingPrice: kotlin.Double? = null,

    @Json(name = "sellingPriceTax")
    val sellingPriceTax: kotlin.Double? = null,

    @Json(name = "siteCd")
    val siteCd: String? = null,

    @Json(name = "sortNum")
    val sortNum: kotlin.Int? = null,

    @Json(name = "toDate")
    val toDate: String? = null

) : Parcelable {
    // Returns 0 because the parcel carries only strings, numbers and nested entries, with no
    // special objects such as file descriptors.
    override fun describeContents() : Int {
        return 0
    }

    // Nullable numbers and lists are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        // Strings are written with writeString, which encodes null on its own, so they need no
        // separate presence flag. readString in createFromParcel turns that encoding back into
        // null.
        out.writeString(brandName)
        out.writeString(categoryLName)
        out.writeString(categoryMName)
        out.writeString(dealFromTimestamp)
        out.writeString(dealToTimestamp)
        // For example, a discountRate of 15 writes the ints 1 and 15, while a null discountRate
        // writes only 0. The reader checks that first int and reads no value when it is 0.
        if(discountRate != null) {out.writeInt(1); out.writeInt(discountRate)} else {out.writeInt(0)}
        if(eventType != null) {out.writeInt(1); out.writeInt(eventType)} else {out.writeInt(0)}
        if(fixedPrice != null) {out.writeInt(1); out.writeDouble(fixedPrice)} else {out.writeInt(0)}
        if(fixedPriceTax != null) {out.writeInt(1); out.writeDouble(fixedPriceTax)} else {out.writeInt(0)}
        out.writeString(fromDate)
        out.writeString(id)
        out.writeString(iid)
        if(inventoryExistFlg != null) {out.writeInt(1); out.writeInt(inventoryExistFlg)} else {out.writeInt(0)}
        if(inventoryStatusFlg != null) {out.writeInt(1); out.writeInt(inventoryStatusFlg)} else {out.writeInt(0)}
        if(itemId != null) {out.writeInt(1); out.writeInt(itemId)} else {out.writeInt(0)}
        out.writeString(makerName)
        out.writeString(modelCd)
        if(newFlg != null) {out.writeInt(1); out.writeInt(newFlg)} else {out.writeInt(0)}
        out.writeString(productColorCd)
        out.writeString(productExp)
        out.writeString(productImgCd)
        out.writeString(productImgColorId)
        // The list uses the same 0/1 flag, then a count, then each entry written in place by the
        // entry's own writeToParcel. A list of two entries writes 1, 2 and then both records. An
        // empty list writes 1, 0 and comes back as an empty list, not as null.
        if(productImgInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(productImgInfo.size)
            productImgInfo.forEach {
                // Passes the caller's flags through unchanged, so nested entries are written under
                // the same flags as this object.
                it.writeToParcel(out, flags)
            }
        }
        out.writeString(productImgPath)
        out.writeString(productName)
        if(productStatus != null) {out.writeInt(1); out.writeInt(productStatus)} else {out.writeInt(0)}
        if(reserveFlg != null) {out.writeInt(1); out.writeInt(reserveFlg)} else {out.writeInt(0)}
        if(saleStatus != null) {out.writeInt(1); out.writeInt(saleStatus)} else {out.writeInt(0)}
        if(score != null) {out.writeInt(1); out.writeDouble(score)} else {out.writeInt(0)}
        out.writeString(secretCd)
        if(sellingPrice != null) {out.writeInt(1); out.writeDouble(sellingPrice)} else {out.writeInt(0)}
        if(sellingPriceTax != null) {out.writeInt(1); out.writeDouble(sellingPriceTax)} else {out.writeInt(0)}
        out.writeString(siteCd)
        if(sortNum != null) {out.writeInt(1); out.writeInt(sortNum)} else {out.writeInt(0)}
        out.writeString(toDate)
    }

    // Rebuilds instances when unparcelling. It reads no header or version, so the parcel must be
    // positioned at the first value that writeToParcel wrote.
    class Creator : android.os.Parcelable.Creator<FashionhomeScreenV3ItemRecommendListRecoItemsInner> {
        override fun createFromParcel(parcel: android.os.Parcel): FashionhomeScreenV3ItemRecommendListRecoItemsInner {
            // Kotlin evaluates named arguments in the order they appear at the call site, so the
            // reads below happen top to bottom. That order, not the constructor's parameter order,
            // is what must mirror writeToParcel. If one read is dropped or moved, every later
            // field is decoded from the wrong bytes.
            return FashionhomeScreenV3ItemRecommendListRecoItemsInner(
                brandName = parcel.readString(),
                categoryLName = parcel.readString(),
                categoryMName = parcel.readString(),
                dealFromTimestamp = parcel.readString(),
                dealToTimestamp = parcel.readString(),
                discountRate = if(parcel.readInt() == 0) null else parcel.readInt(),
                eventType = if(parcel.readInt() == 0) null else parcel.readInt(),
                fixedPrice = if(parcel.readInt() == 0) null else parcel.readDouble(),
                fixedPriceTax = if(parcel.readInt() == 0) null else parcel.readDouble(),
                fromDate = parcel.readString(),
                id = parcel.readString(),
                iid = parcel.readString(),
                inventoryExistFlg = if(parcel.readInt() == 0) null else parcel.readInt(),
                inventoryStatusFlg = if(parcel.readInt() == 0) null else parcel.readInt(),
                itemId = if(parcel.readInt() == 0) null else parcel.readInt(),
                makerName = parcel.readString(),
                modelCd = parcel.readString(),
                newFlg = if(parcel.readInt() == 0) null else parcel.readInt(),
                productColorCd = parcel.readString(),
                productExp = parcel.readString(),
                productImgCd = parcel.readString(),
                productImgColorId = parcel.readString(),
                productImgInfo = if(parcel.readInt() == 0) null else (0 until parcel.readInt()).map {
                        // Runs once per counted entry, and each call consumes one nested record
                        // from the shared parcel position, so entries come back in the order they
                        // were written. The result is a MutableList stored in a property typed as
                        // List.
                        FashionhomeScreenV3ItemRecommendListRecoItemsInnerProductImgInfo.CREATOR.createFromParcel(parcel)
                    }.toMutableList(),
                productImgPath = parcel.readString(),
                productName = parcel.readString(),
                productStatus = if(parcel.readInt() == 0) null else parcel.readInt(),
                reserveFlg = if(parcel.readInt() == 0) null else parcel.readInt(),
                saleStatus = if(parcel.readInt() == 0) null else parcel.readInt(),
                score = if(parcel.readInt() == 0) null else parcel.readDouble(),
                secretCd = parcel.readString(),
                sellingPrice = if(parcel.readInt() == 0) null else parcel.readDouble(),
                sellingPriceTax = if(parcel.readInt() == 0) null else parcel.readDouble(),
                siteCd = parcel.readString(),
                sortNum = if(parcel.readInt() == 0) null else parcel.readInt(),
                toDate = parcel.readString()
            )
        }
        /**
         * Returns an array of the requested size with every slot null, for code that unparcels
         * arrays of this type.
         */
        override fun newArray(size: kotlin.Int): Array<FashionhomeScreenV3ItemRecommendListRecoItemsInner?> = arrayOfNulls(size)
    }

    // Android's Parcel finds the static field named CREATOR by name to rebuild this type. The
    // companion object holds that field, bound to one shared Creator instance.
    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<FashionhomeScreenV3ItemRecommendListRecoItemsInner> = Creator()
    }
}
