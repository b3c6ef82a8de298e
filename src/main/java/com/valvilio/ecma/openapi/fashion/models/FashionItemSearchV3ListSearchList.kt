package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as k_2

import android.os.Parcel
import android.os.Parcelable

data class FashionItemSearchV3ListSearchList(
	@k_2(name = "siteCd")
	val siteCd: String? = null,

	@k_2(name = "brandCd")
	val brandCd: String? = null,

	@k_2(name = "brandName")
	val brandName: String? = null,

	@k_2(name = "modelCd")
	val modelCd: String? = null,

	@k_2(name = "productName")
	val productName: String? = null,

	@k_2(name = "mainImg")
	val mainImg: String? = null,

	@k_2(name = "mainImgColorId")
	val mainImgColorId: String? = null,

	@k_2(name = "mainImgColorCd")
	val mainImgColorCd: String? = null,

	@k_2(name = "subImgList")
	val subImgList: List<String>? = null,

	@k_2(name = "subImgInfo")
	val subImgInfo: List<FashionhomeScreenV3ItemSearchInfoDataSubImgInfo>? = null,

	@k_2(name = "discountFlg")
	val discountFlg: String? = null,

	@k_2(name = "realSellingPrice")
	val realSellingPrice: String? = null,

	@k_2(name = "discountRate")
	val discountRate: String? = null,

	@k_2(name = "fixedPriceAddTax")
	val fixedPriceAddTax: String? = null,

	@k_2(name = "newFlg")
	val newFlg: String? = null,

	@k_2(name = "saleFlg")
	val saleFlg: String? = null,

	@k_2(name = "preOrderFlg")
	val preOrderFlg: String? = null,

	@k_2(name = "arrivalFlg")
	val arrivalFlg: String? = null,

	@k_2(name = "inventoryExistFlg")
	val inventoryExistFlg: String? = null,

	@k_2(name = "inventoryStatusFlg")
	val inventoryStatusFlg: String? = null,

	@k_2(name = "sex")
	val sex: String? = null,

	@k_2(name = "makerFlg")
	val makerFlg: String? = null,

	@k_2(name = "makerName")
	val makerName: String? = null,

	@k_2(name = "categoryMname")
	val categoryMname: String? = null,

	@k_2(name = "point")
	val point: String? = null,

	@k_2(name = "productColorName")
	val productColorName: String? = null,

	@k_2(name = "sendDate")
	val sendDate: String? = null,

	@k_2(name = "sendMonth")
	val sendMonth: String? = null,

	@k_2(name = "productImgInfo")
	val productImgInfo: List<FashionItemSearchV3ListProductImgInfo>? = null,

	@k_2(name = "eventType")
	val eventType: String? = null,

	@k_2(name = "dealPcRate")
	val dealPcRate: String? = null,

	@k_2(name = "dealSpRate")
	val dealSpRate: String? = null,

	@k_2(name = "dealFromTimestamp")
	val dealFromTimestamp: String? = null,

	@k_2(name = "dealToTimestamp")
	val dealToTimestamp: String? = null,

	@k_2(name = "productType")
	val productType: String? = null,

	@k_2(name = "arrivalMailFlg")
	val arrivalMailFlg: String? = null,

	@k_2(name = "itemId")
	val itemId: String? = null,

	@k_2(name = "couponFlg")
	val couponFlg: String? = null,

	@k_2(name = "couponDiscount")
	val couponDiscount: String? = null,

	@k_2(name = "rmsVchoiseName")
	val rmsVchoiseName: String? = null,

	@k_2(name = "rmsHchoiseName")
	val rmsHchoiseName: String? = null,

	@k_2(name = "productSizeName")
	val productSizeName: String? = null
) : Parcelable {
	// Returning 0 declares that no file descriptors are held in this object.
	override fun describeContents() = 0

	// Fields are written in declaration order, and createFromParcel reads them back in exactly
	// this order with no tags. Adding, removing or reordering a field on one side only shifts
	// every later read.
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(siteCd)
		out.writeString(brandCd)
		out.writeString(brandName)
		out.writeString(modelCd)
		out.writeString(productName)
		out.writeString(mainImg)
		out.writeString(mainImgColorId)
		out.writeString(mainImgColorCd)
		// writeStringList records a null list distinctly from an empty one, and
		// createStringArrayList restores that null.
		out.writeStringList(subImgList)
		// Nullable lists: 0 for null, else 1, the size, then each element
		if (subImgInfo == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(subImgInfo.size)
			subImgInfo.forEach {
				// The same flags are passed down so nested items write with the caller's options.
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
		// Same null, flag and size layout as subImgInfo, so the reader must decode it identically.
		if (productImgInfo == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(productImgInfo.size)
			productImgInfo.forEach {
				it.writeToParcel(out, flags)
			}
		}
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
		 * Reads mirror writeToParcel step for step. A list of two items arrives as 1, 2 followed
		 * by two item records, while a null list is a single 0.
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
					// The size is read only after the presence flag is 1. An empty list is written
					// as 1, 0 and comes back empty rather than null.
					val size = parcel.readInt()
					// Elements were written with their own writeToParcel and no type marker, so
					// they can only be rebuilt through this concrete CREATOR.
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
		 * Slots start null and are filled by the caller.
		 */
		override fun newArray(n: Int) = arrayOfNulls<FashionItemSearchV3ListSearchList>(n)
	}
}
