/*
 * Holds one product entry from a fashion item search result: Moshi fills it from JSON through the
 * @Json keys, and Android's Parcel carries it between components. writeToParcel writes every
 * property in declaration order. Plain strings use writeString, subImgList uses writeStringList,
 * and the two nested lists are written as a presence flag, a count and then each element's own
 * parcel form. Creator.createFromParcel reads the same sequence back and rebuilds the object
 * through the constructor. The write order and the read order form the only format, so any added,
 * removed or reordered property must change both methods together.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable and defaults to null, so a JSON key that is absent leaves its
 * property null. Prices, rates, flags, points and timestamps stay as the raw strings received;
 * nothing here parses or checks them. As a data class, equality, hashing and copy cover all
 * constructor properties.
 */
data class FashionItemSearchV3ListRppList(
    @Json(name = "adUrl") val adUrl:kotlin.String? = null,
    @Json(name = "siteCd") val siteCd:kotlin.String? = null,
    @Json(name = "brandCd") val brandCd:kotlin.String? = null,
    @Json(name = "brandName") val brandName:kotlin.String? = null,
    @Json(name = "modelCd") val modelCd:kotlin.String? = null,
    @Json(name = "productName") val productName:kotlin.String? = null,
    @Json(name = "mainImg") val mainImg:kotlin.String? = null,
    @Json(name = "mainImgColorId") val mainImgColorId:kotlin.String? = null,
    @Json(name = "mainImgColorCd") val mainImgColorCd:kotlin.String? = null,
    @Json(name = "subImgList") val subImgList:kotlin.collections.List<kotlin.String>? = null,
    @Json(name = "subImgInfo") val subImgInfo:kotlin.collections.List<FashionhomeScreenV3ItemSearchInfoDataSubImgInfo>? = null,
    @Json(name = "discountFlg") val discountFlg:kotlin.String? = null,
    @Json(name = "realSellingPrice") val realSellingPrice:kotlin.String? = null,
    @Json(name = "discountRate") val discountRate:kotlin.String? = null,
    @Json(name = "fixedPriceAddTax") val fixedPriceAddTax:kotlin.String? = null,
    @Json(name = "newFlg") val newFlg:kotlin.String? = null,
    @Json(name = "saleFlg") val saleFlg:kotlin.String? = null,
    @Json(name = "preOrderFlg") val preOrderFlg:kotlin.String? = null,
    @Json(name = "arrivalFlg") val arrivalFlg:kotlin.String? = null,
    @Json(name = "inventoryExistFlg") val inventoryExistFlg:kotlin.String? = null,
    @Json(name = "inventoryStatusFlg") val inventoryStatusFlg:kotlin.String? = null,
    @Json(name = "sex") val sex:kotlin.String? = null,
    @Json(name = "makerFlg") val makerFlg:kotlin.String? = null,
    @Json(name = "makerName") val makerName:kotlin.String? = null,
    @Json(name = "categoryMname") val categoryMname:kotlin.String? = null,
    @Json(name = "point") val point:kotlin.String? = null,
    @Json(name = "productColorName") val productColorName:kotlin.String? = null,
    @Json(name = "sendDate") val sendDate:kotlin.String? = null,
    @Json(name = "sendMonth") val sendMonth:kotlin.String? = null,
    @Json(name = "productImgInfo") val productImgInfo:kotlin.collections.List<FashionItemSearchV3ListProductImgInfo>? = null,
    @Json(name = "eventType") val eventType:kotlin.String? = null,
    @Json(name = "dealPcRate") val dealPcRate:kotlin.String? = null,
    @Json(name = "dealSpRate") val dealSpRate:kotlin.String? = null,
    @Json(name = "dealFromTimestamp") val dealFromTimestamp:kotlin.String? = null,
    @Json(name = "dealToTimestamp") val dealToTimestamp:kotlin.String? = null,
    @Json(name = "productType") val productType:kotlin.String? = null,
    @Json(name = "arrivalMailFlg") val arrivalMailFlg:kotlin.String? = null,
    @Json(name = "itemId") val itemId:kotlin.String? = null,
    @Json(name = "couponFlg") val couponFlg:kotlin.String? = null,
    @Json(name = "couponDiscount") val couponDiscount:kotlin.String? = null,
    @Json(name = "rmsVchoiseName") val rmsVchoiseName:kotlin.String? = null,
    @Json(name = "rmsHchoiseName") val rmsHchoiseName:kotlin.String? = null,
    @Json(name = "productSizeName") val productSizeName:kotlin.String? = null
) : Parcelable {

    // Returning 0 declares that the parcel form holds no file descriptors.
    override fun describeContents(): Int{
        return 0
    }

    // The nested element types write through their own writeToParcel, and flags is passed on to
    // them unchanged.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adUrl)
        parcel.writeString(siteCd)
        parcel.writeString(brandCd)
        parcel.writeString(brandName)
        parcel.writeString(modelCd)
        parcel.writeString(productName)
        parcel.writeString(mainImg)
        parcel.writeString(mainImgColorId)
        parcel.writeString(mainImgColorCd)
        // A null list is handled by writeStringList itself, and createStringArrayList on the read
        // side turns it back into null. An empty list comes back as an empty list.
        parcel.writeStringList(subImgList)
        // Null and empty are kept apart. Null writes a single 0. An empty list writes 1 then 0 and
        // is read back as an empty list. Two elements write 1, 2, then the fields of the first
        // element and then those of the second.
        if (subImgInfo == null) {
            parcel.writeInt(0)
        } else {
            // writes the presence flag and the size, then iterates the elements
            parcel.writeInt(1)
            parcel.writeInt(subImgInfo.size)
            val iter = subImgInfo.iterator()
            while(iter.hasNext()) {
                val next = iter.next() as FashionhomeScreenV3ItemSearchInfoDataSubImgInfo
                next.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(discountFlg)
        parcel.writeString(realSellingPrice)
        parcel.writeString(discountRate)
        parcel.writeString(fixedPriceAddTax)
        parcel.writeString(newFlg)
        parcel.writeString(saleFlg)
        parcel.writeString(preOrderFlg)
        parcel.writeString(arrivalFlg)
        parcel.writeString(inventoryExistFlg)
        parcel.writeString(inventoryStatusFlg)
        parcel.writeString(sex)
        parcel.writeString(makerFlg)
        parcel.writeString(makerName)
        parcel.writeString(categoryMname)
        parcel.writeString(point)
        parcel.writeString(productColorName)
        parcel.writeString(sendDate)
        parcel.writeString(sendMonth)
        // Uses the same flag, count and elements layout as subImgInfo, placed between sendMonth
        // and eventType.
        if (productImgInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productImgInfo.size)
            val iter = productImgInfo.iterator()
            while(iter.hasNext()) {
                val next = iter.next() as FashionItemSearchV3ListProductImgInfo
                next.writeToParcel(parcel, flags)
            }
        }
        // These reads only line up if every nested productImgInfo element has consumed exactly the
        // bytes its writeToParcel produced.
        parcel.writeString(eventType)
        parcel.writeString(dealPcRate)
        parcel.writeString(dealSpRate)
        parcel.writeString(dealFromTimestamp)
        parcel.writeString(dealToTimestamp)
        parcel.writeString(productType)
        parcel.writeString(arrivalMailFlg)
        parcel.writeString(itemId)
        parcel.writeString(couponFlg)
        parcel.writeString(couponDiscount)
        parcel.writeString(rmsVchoiseName)
        parcel.writeString(rmsHchoiseName)
        parcel.writeString(productSizeName)
    }

    // Android finds the creator by looking for a static field named CREATOR on the class.
    // @JvmField exposes it as a real static field rather than as a getter on the companion.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionItemSearchV3ListRppList> = Creator()
    }

    // Each read must match the write at the same position in writeToParcel. A skipped or swapped
    // read shifts every later field, and because almost all are strings, the object is built with
    // values in the wrong properties instead of failing.
    class Creator : Parcelable.Creator<FashionItemSearchV3ListRppList> {
        override fun createFromParcel(parcel: Parcel): FashionItemSearchV3ListRppList {
            val adUrl = parcel.readString()
            val siteCd = parcel.readString()
            val brandCd = parcel.readString()
            val brandName = parcel.readString()
            val modelCd = parcel.readString()
            val productName = parcel.readString()
            val mainImg = parcel.readString()
            val mainImgColorId = parcel.readString()
            val mainImgColorCd = parcel.readString()
            // Gives null when writeStringList wrote a null list, otherwise a new ArrayList.
            val subImgList = parcel.createStringArrayList()
            val subImgInfo: List<FashionhomeScreenV3ItemSearchInfoDataSubImgInfo>?
            subImgInfo = if (parcel.readInt() == 0) {
                null
            } else {
                // The loop stops when next equals size, so a count of 0 yields an empty list. Each
                // element is rebuilt by its own type's CREATOR, which advances the parcel past
                // that element.
                val size = parcel.readInt()
                var returnList = ArrayList<FashionhomeScreenV3ItemSearchInfoDataSubImgInfo>(size)
                var next = 0
                while(next != size) {
                    returnList.add(FashionhomeScreenV3ItemSearchInfoDataSubImgInfo.CREATOR.createFromParcel(
                        parcel
                    ))
                    next++
                }
                returnList
            }
            val discountFlg = parcel.readString()
            val realSellingPrice = parcel.readString()
            val discountRate = parcel.readString()
            val fixedPriceAddTax = parcel.readString()
            val newFlg = parcel.readString()
            val saleFlg = parcel.readString()
            val preOrderFlg = parcel.readString()
            val arrivalFlg = parcel.readString()
            val inventoryExistFlg = parcel.readString()
            val inventoryStatusFlg = parcel.readString()
            val sex = parcel.readString()
            val makerFlg = parcel.readString()
            val makerName = parcel.readString()
            val categoryMname = parcel.readString()
            val point = parcel.readString()
            val productColorName = parcel.readString()
            val sendDate = parcel.readString()
            val sendMonth = parcel.readString()
            val productImgInfo: List<FashionItemSearchV3ListProductImgInfo>?
            productImgInfo = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                var returnList = ArrayList<FashionItemSearchV3ListProductImgInfo>(size)
                var next = 0
                while(next != size) {
                    returnList.add(FashionItemSearchV3ListProductImgInfo.CREATOR.createFromParcel(
                        parcel
                    ))
                    next++
                }
                returnList
            }
            val eventType = parcel.readString()
            val dealPcRate = parcel.readString()
            val dealSpRate = parcel.readString()
            val dealFromTimestamp = parcel.readString()
            val dealToTimestamp = parcel.readString()
            val productType = parcel.readString()
            val arrivalMailFlg = parcel.readString()
            val itemId = parcel.readString()
            val couponFlg = parcel.readString()
            val couponDiscount = parcel.readString()
            val rmsVchoiseName = parcel.readString()
            val rmsHchoiseName = parcel.readString()
            val productSizeName = parcel.readString()

            // The arguments are positional and must follow the constructor's declaration order.
            // Since most are String?, swapping two neighbours still compiles and silently mixes up
            // the fields.
            return com.valvilio.ecma.openapi.fashion.models.FashionItemSearchV3ListRppList(
                adUrl, siteCd, brandCd, brandName, modelCd, productName, mainImg, mainImgColorId, mainImgColorCd, subImgList, subImgInfo, discountFlg, realSellingPrice, discountRate, fixedPriceAddTax, newFlg, saleFlg, preOrderFlg, arrivalFlg, inventoryExistFlg, inventoryStatusFlg, sex, makerFlg, makerName, categoryMname, point, productColorName, sendDate, sendMonth, productImgInfo, eventType, dealPcRate, dealSpRate, dealFromTimestamp, dealToTimestamp, productType, arrivalMailFlg, itemId, couponFlg, couponDiscount, rmsVchoiseName, rmsHchoiseName, productSizeName)
        }

        /**
         * Parcel calls this when it needs an array of this type. The array starts filled with
         * nulls, which are then replaced by decoded entries.
         */
        override fun newArray(size: Int): Array<FashionItemSearchV3ListRppList?> {
            return arrayOfNulls(size)
        }
    }
}
