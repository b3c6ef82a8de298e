/*
 * Holds one recommended item, read from JSON by Moshi and passed between Android components as a
 * Parcelable. `writeToParcel` writes every property in declaration order. The `CREATOR` rebuilds
 * the item by reading the same values back in that same order. Nullable numbers, lists and the
 * nested points object each carry an int flag first, where 0 means null. Any property that is
 * added, removed or reordered must change in both places at the same position, or every later read
 * picks up the wrong bytes.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable and defaults to null, so a JSON key that is missing stays null.
 * Because of that, the parcel code below has to handle null for every field.
 */
data class FashionhomeScreenV4ItemRecommendListRecoItemsInner(

    @Json(name = "brandName") val brandName: String? = null,

    @Json(name = "categoryLCd") val categoryLCd: String? = null,

    @Json(name = "categoryLName") val categoryLName: String? = null,

    @Json(name = "categoryMCd") val categoryMCd: String? = null,

    @Json(name = "categoryMName") val categoryMName: String? = null,

    @Json(name = "couponFlg") val couponFlg: Int? = null,

    @Json(name = "couponList") val couponList: List<CouponListInfo>? = null,

    @Json(name = "dealFromTimestamp") val dealFromTimestamp: String? = null,

    @Json(name = "dealToTimestamp") val dealToTimestamp: String? = null,

    @Json(name = "discountRate") val discountRate: Int? = null,

    @Json(name = "eventType") val eventType: Int? = null,

    @Json(name = "fixedPriceTax") val fixedPriceTax: Double? = null,

    @Json(name = "genreId") val genreId: String? = null,

    @Json(name = "id") val id: String? = null,

    @Json(name = "itemId") val itemId: Int? = null,

    @Json(name = "itemType") val itemType: String? = null,

    @Json(name = "modelCd") val modelCd: String? = null,

    @Json(name = "productImgInfo") val productImgInfo: List<FashionhomeScreenV4ItemRecommendListRecoItemsInnerProductImgInfo>? = null,

    @Json(name = "productName") val productName: String? = null,

    @Json(name = "productStatus") val productStatus: Int? = null,

    @Json(name = "score") val score: Double? = null,

    @Json(name = "sellingPriceTax") val sellingPriceTax: Double? = null,

    @Json(name = "toDate") val toDate: String? = null,

    @Json(name = "productSizeInfo") val productSizeInfo: List<ProductSizeInfoData>? = null,

    @Json(name = "rtg") val rtg: String? = null,

    @Json(name = "pointsDescription") val pointsDescription: String? = null,

    @Json(name = "pointsInfo") val pointsInfo: ResponsePointsInfo? = null) :

Parcelable {
    // Returns 0 because nothing written here is a file descriptor.
    override fun describeContents() = 0

    // Strings go straight to `writeString`, since `Parcel` already encodes a null string by
    // itself. A nullable Int or Double instead writes a presence int: 1 followed by the value, or
    // just 0 when it is null.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(brandName)
        dest.writeString(categoryLCd)
        dest.writeString(categoryLName)
        dest.writeString(categoryMCd)
        dest.writeString(categoryMName)
        // For example, `couponFlg` = 5 writes the ints 1 and 5, while `couponFlg` = null writes
        // only 0. `createFromParcel` reads the flag first, then reads a second int only when the
        // flag is not 0.
        couponFlg?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        // Lists are written as a presence flag, the size, then each element without a per-element marker
        couponList?.let { dest.writeInt(1); dest.writeInt(it.size); it.forEach { item -> item.writeToParcel(dest, flags) } } ?: dest.writeInt(0)
        dest.writeString(dealFromTimestamp)
        dest.writeString(dealToTimestamp)
        discountRate?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        eventType?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        // A Double is written with `writeDouble` after its flag, so the reader must use
        // `readDouble` here. Reading it as an int would shift every field that follows.
        fixedPriceTax?.let { dest.writeInt(1); dest.writeDouble(it) } ?: dest.writeInt(0)
        dest.writeString(genreId)
        dest.writeString(id)
        itemId?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        dest.writeString(itemType)
        dest.writeString(modelCd)
        // Each image element is written by its own `writeToParcel`, so the list takes up as many
        // bytes as its elements write. The matching element `CREATOR` must read exactly those
        // bytes back.
        productImgInfo?.let { dest.writeInt(1); dest.writeInt(it.size); it.forEach { item -> item.writeToParcel(dest, flags) } } ?: dest.writeInt(0)
        dest.writeString(productName)
        productStatus?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        score?.let { dest.writeInt(1); dest.writeDouble(it) } ?: dest.writeInt(0)
        sellingPriceTax?.let { dest.writeInt(1); dest.writeDouble(it) } ?: dest.writeInt(0)
        dest.writeString(toDate)
        productSizeInfo?.let { dest.writeInt(1); dest.writeInt(it.size); it.forEach { item -> item.writeToParcel(dest, flags) } } ?: dest.writeInt(0)
        dest.writeString(rtg)
        dest.writeString(pointsDescription)
        // A single nested object writes its flag and then its own fields, with no size count.
        pointsInfo?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FashionhomeScreenV4ItemRecommendListRecoItemsInner> {
            // Kotlin evaluates named arguments in the order they appear at the call site. Listing
            // them here in declaration order is what makes the reads follow the write order
            // exactly.
            override fun createFromParcel(parcel: Parcel) = FashionhomeScreenV4ItemRecommendListRecoItemsInner(
                
                brandName = parcel.readString(),
                
                categoryLCd = parcel.readString(),
                
                categoryLName = parcel.readString(),
                
                categoryMCd = parcel.readString(),
                
                categoryMName = parcel.readString(),
                
                couponFlg = if (parcel.readInt() == 0) null else parcel.readInt(),
                
                couponList = if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<CouponListInfo>(size).apply { repeat(size) {
                // The first `readInt` is the presence flag and the second is the element count.
                // For two coupons the parcel holds 1, then 2, then the two coupon records, and
                // `repeat` reads those two records in turn. When the flag is 0, no count follows.
                add(CouponListInfo.CREATOR.createFromParcel(parcel)) } } },
                
                dealFromTimestamp = parcel.readString(),
                
                dealToTimestamp = parcel.readString(),
                
                discountRate = if (parcel.readInt() == 0) null else parcel.readInt(),
                
                eventType = if (parcel.readInt() == 0) null else parcel.readInt(),
                
                fixedPriceTax = if (parcel.readInt() == 0) null else parcel.readDouble(),
                
                genreId = parcel.readString(),
                
                id = parcel.readString(),
                
                itemId = if (parcel.readInt() == 0) null else parcel.readInt(),
                
                itemType = parcel.readString(),
                
                modelCd = parcel.readString(),
                
                productImgInfo = if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<FashionhomeScreenV4ItemRecommendListRecoItemsInnerProductImgInfo>(size).apply { repeat(size) {
                add(FashionhomeScreenV4ItemRecommendListRecoItemsInnerProductImgInfo.CREATOR.createFromParcel(parcel)) } } },
                
                productName = parcel.readString(),
                
                productStatus = if (parcel.readInt() == 0) null else parcel.readInt(),
                
                score = if (parcel.readInt() == 0) null else parcel.readDouble(),
                
                sellingPriceTax = if (parcel.readInt() == 0) null else parcel.readDouble(),
                
                toDate = parcel.readString(),
                
                productSizeInfo = if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<ProductSizeInfoData>(size).apply { repeat(size) {
                // This follows the same flag, count, then elements pattern as `couponList`, so
                // size entries written as 1, 3 read back three `ProductSizeInfoData` records.
                add(ProductSizeInfoData.CREATOR.createFromParcel(parcel)) } } },
                
                rtg = parcel.readString(),
                
                pointsDescription = parcel.readString(),
                
                pointsInfo = if (parcel.readInt() == 0) null else com.valvilio.ecma.openapi.fashion.models.ResponsePointsInfo.CREATOR.createFromParcel(parcel)
            )
            // Returns an array of the requested size filled with nulls, for Parcel calls that read
            // arrays of this type.
            override fun newArray(size: Int) = arrayOfNulls<FashionhomeScreenV4ItemRecommendListRecoItemsInner>(size)
        }
    }
}
