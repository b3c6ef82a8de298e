package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as k_2
import android.os.Parcel
import android.os.Parcelable

data class SearchListv4(
    @k_2(name = "siteCd") val siteCd: String? = null,
    @k_2(name = "brandCd") val brandCd: String? = null,
    @k_2(name = "brandName") val brandName: String? = null,
    @k_2(name = "modelCd") val modelCd: String? = null,
    @k_2(name = "productName") val productName: String? = null,
    @k_2(name = "mainImg") val mainImg: String? = null,
    @k_2(name = "mainImgColorId") val mainImgColorId: String? = null,
    @k_2(name = "mainImgColorCd") val mainImgColorCd: String? = null,
    @k_2(name = "subImgList") val subImgList: List<String>? = null,
    @k_2(name = "subImgInfo") val subImgInfo: List<SubImgInfov4Inner>? = null,
    @k_2(name = "discountFlg") val discountFlg: String? = null,
    @k_2(name = "realSellingPrice") val realSellingPrice: String? = null,
    @k_2(name = "discountRate") val discountRate: String? = null,
    @k_2(name = "fixedPriceAddTax") val fixedPriceAddTax: String? = null,
    @k_2(name = "newFlg") val newFlg: String? = null,
    @k_2(name = "saleFlg") val saleFlg: String? = null,
    @k_2(name = "preOrderFlg") val preOrderFlg: String? = null,
    @k_2(name = "arrivalFlg") val arrivalFlg: String? = null,
    @k_2(name = "inventoryExistFlg") val inventoryExistFlg: String? = null,
    @k_2(name = "inventoryStatusFlg") val inventoryStatusFlg: String? = null,
    @k_2(name = "sex") val sex: String? = null,
    @k_2(name = "makerFlg") val makerFlg: String? = null,
    @k_2(name = "makerName") val makerName: String? = null,
    @k_2(name = "categoryMname") val categoryMname: String? = null,
    @k_2(name = "point") val point: String? = null,
    @k_2(name = "productColorName") val productColorName: String? = null,
    @k_2(name = "sendDate") val sendDate: String? = null,
    @k_2(name = "sendMonth") val sendMonth: String? = null,
    @k_2(name = "productImgInfo") val productImgInfo: List<ProductImgInfov4Inner>? = null,
    @k_2(name = "eventType") val eventType: String? = null,
    @k_2(name = "dealPcRate") val dealPcRate: String? = null,
    @k_2(name = "dealSpRate") val dealSpRate: String? = null,
    @k_2(name = "dealFromTimestamp") val dealFromTimestamp: String? = null,
    @k_2(name = "dealToTimestamp") val dealToTimestamp: String? = null,
    @k_2(name = "productType") val productType: String? = null,
    @k_2(name = "arrivalMailFlg") val arrivalMailFlg: String? = null,
    @k_2(name = "itemId") val itemId: String? = null,
    @k_2(name = "couponFlg") val couponFlg: String? = null,
    @k_2(name = "couponDiscount") val couponDiscount: String? = null,
    @k_2(name = "rmsVchoiseName") val rmsVchoiseName: String? = null,
    @k_2(name = "rmsHchoiseName") val rmsHchoiseName: String? = null,
    @k_2(name = "productSizeName") val productSizeName: String? = null,
    @k_2(name = "pointsDescription") val pointsDescription: String? = null,
    @k_2(name = "pointsInfo") val pointsInfo: PointsInfov4? = null,
    @k_2(name = "genreId") val genreId: String? = null,
    @k_2(name = "itemType") val itemType: String? = null,
    @k_2(name = "taxRate") val taxRate: String? = null,
    @k_2(name = "taxIncluded") val taxIncluded: Boolean? = null,
    @k_2(name = "variantId") val variantId: String? = null,
    @k_2(name = "lessStockFlg") val lessStockFlg: Int? = null
): Parcelable {
	// Zero means no file descriptors are written into the parcel.
	override fun describeContents(): Int {
		return 0
	}

	// Each write here pairs with the read at the same position in createFromParcel. Add, remove or
	// reorder fields in both places together.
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
			// writeStringList encodes null by itself, so no presence flag precedes it, and
			// createStringArrayList reads null back.
			writeStringList(subImgList)
			// Nullable values are preceded by a presence flag; lists also by their size
			if (subImgInfo == null) writeInt(0) else {
				writeInt(1)
				writeInt(subImgInfo.size)
				for (value in subImgInfo) {
					// Elements write themselves inline; each element's CREATOR must consume
					// exactly what its writeToParcel wrote, or every following field is misread.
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
				pointsInfo.writeToParcel(this, flag)
			}
			writeString(genreId)
			writeString(itemType)
			writeString(taxRate)
			// Nullable Boolean takes up to two ints: null is written as 0, true as 1,1 and false
			// as 1,0.
			if (taxIncluded == null) writeInt(0) else {
				writeInt(1)
				writeInt(if (taxIncluded) 1 else 0)
			}
			writeString(variantId)
			// A null lessStockFlg writes only the 0 flag and no value int; 5 is written as 1,5.
			if (lessStockFlg == null) writeInt(0) else {
				writeInt(1)
				writeInt(lessStockFlg)
			}
		}
	}

	// Naming the companion CREATOR exposes the static CREATOR field that the Parcelable framework
	// looks up.
	companion object CREATOR : Parcelable.Creator<SearchListv4> {
		override fun createFromParcel(src: Parcel): SearchListv4 {
			// Arguments are positional, so they must follow both the constructor's parameter order
			// and the exact sequence written in writeToParcel. One swapped or missing read shifts
			// every later field onto the wrong bytes.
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
					// An empty list is written as 1,0 and reads back as an empty list rather than
					// null.
					val size = src.readInt()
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
					PointsInfov4.CREATOR.createFromParcel(src)
				},
				src.readString(),
				src.readString(),
				src.readString(),
				if (src.readInt() == 0) null else {
					// Any nonzero value reads as true; the writer only ever emits 0 or 1.
					src.readInt() != 0
				},
				src.readString(),
				if (src.readInt() == 0) null else {
					src.readInt()
				}
			)
		}

		/**
		 * Slots start as null for the framework to fill.
		 */
		override fun newArray(size: Int): Array<SearchListv4?> {
			return arrayOfNulls(size)
		}
	}
}
