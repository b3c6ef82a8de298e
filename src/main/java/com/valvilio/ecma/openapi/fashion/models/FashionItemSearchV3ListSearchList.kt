/*
 * Holds one entry of a fashion item search result, filled from JSON by Moshi through the @Json key
 * names, and lets it travel between Android components as a Parcelable. writeToParcel flattens the
 * properties in a fixed order, and Creator.createFromParcel reads them back in that same order, so
 * the two form one wire format that must change together. Nested image-info lists are handed off
 * to their element types' own parcel methods. Every value, including prices, rates, flags and
 * timestamps, stays a nullable string or list with no parsing or validation here.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable and defaults to null, so an instance can be built with any subset of
 * fields; as a data class, equality and copy cover all of them.
 */
data class FashionItemSearchV3ListSearchList(
	@Json(name = "siteCd")
	val siteCd: String? = null,

	@Json(name = "brandCd")
	val brandCd: String? = null,

	@Json(name = "brandName")
	val brandName: String? = null,

	@Json(name = "modelCd")
	val modelCd: String? = null,

	@Json(name = "productName")
	val productName: String? = null,

	@Json(name = "mainImg")
	val mainImg: String? = null,

	@Json(name = "mainImgColorId")
	val mainImgColorId: String? = null,

	@Json(name = "mainImgColorCd")
	val mainImgColorCd: String? = null,

	@Json(name = "subImgList")
	val subImgList: List<String>? = null,

	@Json(name = "subImgInfo")
	val subImgInfo: List<FashionhomeScreenV3ItemSearchInfoDataSubImgInfo>? = null,

	@Json(name = "discountFlg")
	val discountFlg: String? = null,

	@Json(name = "realSellingPrice")
	val realSellingPrice: String? = null,

	@Json(name = "discountRate")
	val discountRate: String? = null,

	@Json(name = "fixedPriceAddTax")
	val fixedPriceAddTax: String? = null,

	@Json(name = "newFlg")
	val newFlg: String? = null,

	@Json(name = "saleFlg")
	val saleFlg: String? = null,

	@Json(name = "preOrderFlg")
	val preOrderFlg: String? = null,

	@Json(name = "arrivalFlg")
	val arrivalFlg: String? = null,

	@Json(name = "inventoryExistFlg")
	val inventoryExistFlg: String? = null,

	@Json(name = "inventoryStatusFlg")
	val inventoryStatusFlg: String? = null,

	@Json(name = "sex")
	val sex: String? = null,

	@Json(name = "makerFlg")
	val makerFlg: String? = null,

	@Json(name = "makerName")
	val makerName: String? = null,

	@Json(name = "categoryMname")
	val categoryMname: String? = null,

	@Json(name = "point")
	val point: String? = null,

	@Json(name = "productColorName")
	val productColorName: String? = null,

	@Json(name = "sendDate")
	val sendDate: String? = null,

	@Json(name = "sendMonth")
	val sendMonth: String? = null,

	@Json(name = "productImgInfo")
	val productImgInfo: List<FashionItemSearchV3ListProductImgInfo>? = null,

	@Json(name = "eventType")
	val eventType: String? = null,

	@Json(name = "dealPcRate")
	val dealPcRate: String? = null,

	@Json(name = "dealSpRate")
	val dealSpRate: String? = null,

	@Json(name = "dealFromTimestamp")
	val dealFromTimestamp: String? = null,

	@Json(name = "dealToTimestamp")
	val dealToTimestamp: String? = null,

	@Json(name = "productType")
	val productType: String? = null,

	@Json(name = "arrivalMailFlg")
	val arrivalMailFlg: String? = null,

	@Json(name = "itemId")
	val itemId: String? = null,

	@Json(name = "couponFlg")
	val couponFlg: String? = null,

	@Json(name = "couponDiscount")
	val couponDiscount: String? = null,

	@Json(name = "rmsVchoiseName")
	val rmsVchoiseName: String? = null,

	@Json(name = "rmsHchoiseName")
	val rmsHchoiseName: String? = null,

	@Json(name = "productSizeName")
	val productSizeName: String? = null
) : Parcelable {
	// Zero means no special contents such as file descriptors are flagged for this parcel.
	override fun describeContents() = 0

	// The writes below run in property declaration order, and createFromParcel reads them in the
	// same sequence; adding, removing or reordering a field on only one side shifts every later
	// read onto the wrong value.
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(siteCd)
		out.writeString(brandCd)
		out.writeString(brandName)
		out.writeString(modelCd)
		out.writeString(productName)
		out.writeString(mainImg)
		out.writeString(mainImgColorId)
		out.writeString(mainImgColorCd)
		// A null list is written as a -1 length, which createStringArrayList turns back into null,
		// so null and empty lists stay distinct.
		out.writeStringList(subImgList)
		// Nullable lists: 0 for null, else 1, the size, then each element
		if (subImgInfo == null) {
			// Worked layout: null writes just 0; an empty list writes 1 then 0 and reads back as
			// an empty list, not null; two elements write 1, 2, then each element's own record.
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(subImgInfo.size)
			subImgInfo.forEach {
				// Elements are written inline with no per-element null marker, so the element
				// type's reader must consume exactly what its writeToParcel produced.
				it.writeToParcel(out, flags)
			}
		}
		out.writeString(discountFlg)
		out.writeString(realSellingPrice)
		out.writeString(discountRate)
		out.writeString(fixedPriceAddTax)
		out.writeString(newFlg)
		out.writeString(saleFlg)
		out.writeString(preOrderFlg)
		out.writeString(arrivalFlg)
		out.writeString(inventoryExistFlg)
		out.writeString(inventoryStatusFlg)
		out.writeString(sex)
		out.writeString(makerFlg)
		out.writeString(makerName)
		out.writeString(categoryMname)
		out.writeString(point)
		out.writeString(productColorName)
		out.writeString(sendDate)
		out.writeString(sendMonth)
		// Uses the same presence flag, size and inline element layout as subImgInfo above.
		if (productImgInfo == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(productImgInfo.size)
			productImgInfo.forEach {
				it.writeToParcel(out, flags)
			}
		}
		// The remaining scalar fields follow the second list and must keep this order to line up
		// with the reader.
		out.writeString(eventType)
		out.writeString(dealPcRate)
		out.writeString(dealSpRate)
		out.writeString(dealFromTimestamp)
		out.writeString(dealToTimestamp)
		out.writeString(productType)
		out.writeString(arrivalMailFlg)
		out.writeString(itemId)
		out.writeString(couponFlg)
		out.writeString(couponDiscount)
		out.writeString(rmsVchoiseName)
		out.writeString(rmsHchoiseName)
		out.writeString(productSizeName)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<FashionItemSearchV3ListSearchList> = Creator()
	}

	class Creator : Parcelable.Creator<FashionItemSearchV3ListSearchList> {
		/**
		 * Named arguments make each property explicit, but Kotlin still evaluates them in source
		 * order, which is what keeps the reads in step with writeToParcel.
		 */
		override fun createFromParcel(parcel: Parcel): FashionItemSearchV3ListSearchList {
			return FashionItemSearchV3ListSearchList(
				siteCd = parcel.readString(),
				brandCd = parcel.readString(),
				brandName = parcel.readString(),
				modelCd = parcel.readString(),
				productName = parcel.readString(),
				mainImg = parcel.readString(),
				mainImgColorId = parcel.readString(),
				mainImgColorCd = parcel.readString(),
				subImgList = parcel.createStringArrayList(),
				subImgInfo = if (parcel.readInt() == 0) {
					null
				} else {
					// The size is read only after a nonzero presence flag, which matches the
					// writer emitting the size only for non-null lists.
					val size = parcel.readInt()
					// List(size) calls the element creator once per index in order, each call
					// advancing the parcel past one element.
					List(size) { FashionhomeScreenV3ItemSearchInfoDataSubImgInfo.CREATOR.createFromParcel(parcel) }
				},
				discountFlg = parcel.readString(),
				realSellingPrice = parcel.readString(),
				discountRate = parcel.readString(),
				fixedPriceAddTax = parcel.readString(),
				newFlg = parcel.readString(),
				saleFlg = parcel.readString(),
				preOrderFlg = parcel.readString(),
				arrivalFlg = parcel.readString(),
				inventoryExistFlg = parcel.readString(),
				inventoryStatusFlg = parcel.readString(),
				sex = parcel.readString(),
				makerFlg = parcel.readString(),
				makerName = parcel.readString(),
				categoryMname = parcel.readString(),
				point = parcel.readString(),
				productColorName = parcel.readString(),
				sendDate = parcel.readString(),
				sendMonth = parcel.readString(),
				productImgInfo = if (parcel.readInt() == 0) {
					null
				} else {
					val size = parcel.readInt()
					// Reads productImgInfo elements the same way as subImgInfo, through that
					// element type's CREATOR.
					List(size) { FashionItemSearchV3ListProductImgInfo.CREATOR.createFromParcel(parcel) }
				},
				eventType = parcel.readString(),
				dealPcRate = parcel.readString(),
				dealSpRate = parcel.readString(),
				dealFromTimestamp = parcel.readString(),
				dealToTimestamp = parcel.readString(),
				productType = parcel.readString(),
				arrivalMailFlg = parcel.readString(),
				itemId = parcel.readString(),
				couponFlg = parcel.readString(),
				couponDiscount = parcel.readString(),
				rmsVchoiseName = parcel.readString(),
				rmsHchoiseName = parcel.readString(),
				productSizeName = parcel.readString()
			)
		}

		/**
		 * Returns an array of n null slots for the framework to fill when it unparcels arrays of
		 * this type.
		 */
		override fun newArray(n: Int) = arrayOfNulls<FashionItemSearchV3ListSearchList>(n)
	}
}
