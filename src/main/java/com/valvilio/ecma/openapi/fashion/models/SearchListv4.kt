/*
 * Holds one search result entry that Moshi builds from JSON, and lets that entry move between
 * Android components as a Parcelable. Every field is nullable and defaults to null, so a missing
 * JSON key simply stays null. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order, passing them positionally to the
 * constructor. For that reason, the parameter list, the writes and the reads must always change
 * together. Nested SubImgInfov4Inner, ProductImgInfov4Inner and PointsInfov4 values go through
 * their own writeToParcel and CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * Prices, rates, flags and timestamps are kept as the strings received; only taxIncluded and
 * lessStockFlg have non-string scalar types, and each needs its own presence flag when parcelled.
 */
data class SearchListv4(
    @Json(name = "siteCd") val siteCd: String? = null,
    @Json(name = "brandCd") val brandCd: String? = null,
    @Json(name = "brandName") val brandName: String? = null,
    @Json(name = "modelCd") val modelCd: String? = null,
    @Json(name = "productName") val productName: String? = null,
    @Json(name = "mainImg") val mainImg: String? = null,
    @Json(name = "mainImgColorId") val mainImgColorId: String? = null,
    @Json(name = "mainImgColorCd") val mainImgColorCd: String? = null,
    @Json(name = "subImgList") val subImgList: List<String>? = null,
    @Json(name = "subImgInfo") val subImgInfo: List<SubImgInfov4Inner>? = null,
    @Json(name = "discountFlg") val discountFlg: String? = null,
    @Json(name = "realSellingPrice") val realSellingPrice: String? = null,
    @Json(name = "discountRate") val discountRate: String? = null,
    @Json(name = "fixedPriceAddTax") val fixedPriceAddTax: String? = null,
    @Json(name = "newFlg") val newFlg: String? = null,
    @Json(name = "saleFlg") val saleFlg: String? = null,
    @Json(name = "preOrderFlg") val preOrderFlg: String? = null,
    @Json(name = "arrivalFlg") val arrivalFlg: String? = null,
    @Json(name = "inventoryExistFlg") val inventoryExistFlg: String? = null,
    @Json(name = "inventoryStatusFlg") val inventoryStatusFlg: String? = null,
    @Json(name = "sex") val sex: String? = null,
    @Json(name = "makerFlg") val makerFlg: String? = null,
    @Json(name = "makerName") val makerName: String? = null,
    @Json(name = "categoryMname") val categoryMname: String? = null,
    @Json(name = "point") val point: String? = null,
    @Json(name = "productColorName") val productColorName: String? = null,
    @Json(name = "sendDate") val sendDate: String? = null,
    @Json(name = "sendMonth") val sendMonth: String? = null,
    @Json(name = "productImgInfo") val productImgInfo: List<ProductImgInfov4Inner>? = null,
    @Json(name = "eventType") val eventType: String? = null,
    @Json(name = "dealPcRate") val dealPcRate: String? = null,
    @Json(name = "dealSpRate") val dealSpRate: String? = null,
    @Json(name = "dealFromTimestamp") val dealFromTimestamp: String? = null,
    @Json(name = "dealToTimestamp") val dealToTimestamp: String? = null,
    @Json(name = "productType") val productType: String? = null,
    @Json(name = "arrivalMailFlg") val arrivalMailFlg: String? = null,
    @Json(name = "itemId") val itemId: String? = null,
    @Json(name = "couponFlg") val couponFlg: String? = null,
    @Json(name = "couponDiscount") val couponDiscount: String? = null,
    @Json(name = "rmsVchoiseName") val rmsVchoiseName: String? = null,
    @Json(name = "rmsHchoiseName") val rmsHchoiseName: String? = null,
    @Json(name = "productSizeName") val productSizeName: String? = null,
    @Json(name = "pointsDescription") val pointsDescription: String? = null,
    @Json(name = "pointsInfo") val pointsInfo: PointsInfov4? = null,
    @Json(name = "genreId") val genreId: String? = null,
    @Json(name = "itemType") val itemType: String? = null,
    @Json(name = "taxRate") val taxRate: String? = null,
    @Json(name = "taxIncluded") val taxIncluded: Boolean? = null,
    @Json(name = "variantId") val variantId: String? = null,
    @Json(name = "lessStockFlg") val lessStockFlg: Int? = null
): Parcelable {
	// Returning 0 sets no special-content bits for this object.
	override fun describeContents(): Int {
		return 0
	}

	// Each write here must match a read in createFromParcel by position and by kind; the flag
	// value is handed unchanged to every nested object.
	override fun writeToParcel(dest: Parcel, flag: Int) {
		dest.run {
			writeString(siteCd)
			writeString(brandCd)
			writeString(brandName)
			writeString(modelCd)
			writeString(productName)
			writeString(mainImg)
			writeString(mainImgColorId)
			writeString(mainImgColorCd)
			// writeStringList encodes null itself, so no presence flag is written here;
			// createStringArrayList on the read side restores null or the list.
			writeStringList(subImgList)
			// Nullable values are preceded by a presence flag; lists also by their size
			if (subImgInfo == null) writeInt(0) else {
				// For example, a two-item list writes 1, then 2, then both entries, while null
				// writes a single 0. An empty list writes 1, 0 and reads back as an empty list
				// rather than null.
				writeInt(1)
				writeInt(subImgInfo.size)
				for (value in subImgInfo) {
					value.writeToParcel(this, flag)
				}
			}
			writeString(discountFlg)
			writeString(realSellingPrice)
			writeString(discountRate)
			writeString(fixedPriceAddTax)
			writeString(newFlg)
			writeString(saleFlg)
			writeString(preOrderFlg)
			writeString(arrivalFlg)
			writeString(inventoryExistFlg)
			writeString(inventoryStatusFlg)
			writeString(sex)
			writeString(makerFlg)
			writeString(makerName)
			writeString(categoryMname)
			writeString(point)
			writeString(productColorName)
			writeString(sendDate)
			writeString(sendMonth)
			// Uses the same flag, size and entries layout as subImgInfo.
			if (productImgInfo == null) writeInt(0) else {
				writeInt(1)
				writeInt(productImgInfo.size)
				for (value in productImgInfo) {
					value.writeToParcel(this, flag)
				}
			}
			writeString(eventType)
			writeString(dealPcRate)
			writeString(dealSpRate)
			writeString(dealFromTimestamp)
			writeString(dealToTimestamp)
			writeString(productType)
			writeString(arrivalMailFlg)
			writeString(itemId)
			writeString(couponFlg)
			writeString(couponDiscount)
			writeString(rmsVchoiseName)
			writeString(rmsHchoiseName)
			writeString(productSizeName)
			writeString(pointsDescription)
			if (pointsInfo == null) writeInt(0) else {
				writeInt(1)
				// A single object carries no size, only the flag followed by its own fields.
				pointsInfo.writeToParcel(this, flag)
			}
			writeString(genreId)
			writeString(itemType)
			writeString(taxRate)
			// true is written as 1, 1; false as 1, 0; and null as just 0, so all three states
			// survive the round trip.
			if (taxIncluded == null) writeInt(0) else {
				writeInt(1)
				writeInt(if (taxIncluded) 1 else 0)
			}
			writeString(variantId)
			// A value of 5 is written as 1, 5 and null as 0, which keeps null and a stored 0
			// distinct.
			if (lessStockFlg == null) writeInt(0) else {
				writeInt(1)
				writeInt(lessStockFlg)
			}
		}
	}

	// Android looks up a static field named CREATOR on a Parcelable class, which is why the
	// companion object carries that name.
	companion object CREATOR : Parcelable.Creator<SearchListv4> {
		override fun createFromParcel(src: Parcel): SearchListv4 {
			// A swapped line here would not fail; it would silently put one string into another
			// field, because all the neighbouring types match.
			return SearchListv4(
				src.readString(),
				src.readString(),
				src.readString(),
				src.readString(),
				src.readString(),
				src.readString(),
				src.readString(),
				src.readString(),
				src.createStringArrayList(),
				if (src.readInt() == 0) null else {
					val size = src.readInt()
					// The capacity comes from the size that was written.
					val res = ArrayList<SubImgInfov4Inner>(size)
					for (idx in 0 until size) {
						res.add(
							SubImgInfov4Inner.CREATOR.createFromParcel(src)
						)
					}
					res
				},
				src.readString(),
				src.readString(),
				src.readString(),
				src.readString(),
				src.readString(),
				src.readString(),
				src.readString(),
				src.readString(),
				src.readString(),
				src.readString(),
				src.readString(),
				src.readString(),
				src.readString(),
				src.readString(),
				src.readString(),
				src.readString(),
				src.readString(),
				src.readString(),
				if (src.readInt() == 0) null else {
					val size = src.readInt()
					val res = ArrayList<ProductImgInfov4Inner>(size)
					for (idx in 0 until size) {
						res.add(
							ProductImgInfov4Inner.CREATOR.createFromParcel(src)
						)
					}
					res
				},
				src.readString(),
				src.readString(),
				src.readString(),
				src.readString(),
				src.readString(),
				src.readString(),
				src.readString(),
				src.readString(),
				src.readString(),
				src.readString(),
				src.readString(),
				src.readString(),
				src.readString(),
				src.readString(),
				if (src.readInt() == 0) null else {
					// The nested creator consumes exactly its own fields, which leaves src
					// positioned at genreId.
					PointsInfov4.CREATOR.createFromParcel(src)
				},
				src.readString(),
				src.readString(),
				src.readString(),
				if (src.readInt() == 0) null else {
					// Any nonzero stored value reads back as true.
					src.readInt() != 0
				},
				src.readString(),
				if (src.readInt() == 0) null else {
					// Reached only after a nonzero flag, so this reads the stored value itself.
					src.readInt()
				}
			)
		}

		override fun newArray(size: Int): Array<SearchListv4?> {
			// Entries start null; the framework fills them when it unparcels an array.
			return arrayOfNulls(size)
		}
	}
}
