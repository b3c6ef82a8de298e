/*
 * Maps a JSON object onto a Kotlin data class through Moshi's @Json names, and lets Android send
 * the same object through a Parcel. writeToParcel writes every property in declaration order, and
 * Creator.createFromParcel reads them back in exactly that order, so the two methods must always
 * be changed together. Nested lists, the nested PointsInfov4, the Boolean and the Int each get a
 * leading int marker (0 for null, 1 for present). Plain strings rely on Parcel's own null handling
 * instead. The companion CREATOR hands Android the Creator that rebuilds instances.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable and defaults to null, so the class can be built with any subset of
 * values. The order of these constructor parameters matters, because createFromParcel passes its
 * values by position, not by name.
 */
data class RppListv4(

    @Json(name ="adUrl")
    val adUrl: String? = null,

    @Json(name ="siteCd")
    val siteCd: String? = null,

    @Json(name ="brandCd")
    val brandCd: String? = null,

    @Json(name ="brandName")
    val brandName: String? = null,

    @Json(name ="modelCd")
    val modelCd: String? = null,

    @Json(name ="productName")
    val productName: String? = null,

    @Json(name ="mainImg")
    val mainImg: String? = null,

    @Json(name ="mainImgColorId")
    val mainImgColorId: String? = null,

    @Json(name ="mainImgColorCd")
    val mainImgColorCd: String? = null,

    @Json(name ="subImgList")
    val subImgList: List<String>? = null,

    @Json(name ="subImgInfo")
    val subImgInfo: List<SubImgInfov4Inner>? = null,

    @Json(name ="discountFlg")
    val discountFlg: String? = null,

    @Json(name ="realSellingPrice")
    val realSellingPrice: String? = null,

    @Json(name ="discountRate")
    val discountRate: String? = null,

    @Json(name ="fixedPriceAddTax")
    val fixedPriceAddTax: String? = null,

    @Json(name ="newFlg")
    val newFlg: String? = null,

    @Json(name ="saleFlg")
    val saleFlg: String? = null,

    @Json(name ="preOrderFlg")
    val preOrderFlg: String? = null,

    @Json(name ="arrivalFlg")
    val arrivalFlg: String? = null,

    @Json(name ="inventoryExistFlg")
    val inventoryExistFlg: String? = null,

    @Json(name ="inventoryStatusFlg")
    val inventoryStatusFlg: String? = null,

    @Json(name ="sex")
    val sex: String? = null,

    @Json(name ="makerFlg")
    val makerFlg: String? = null,

    @Json(name ="makerName")
    val makerName: String? = null,

    @Json(name ="categoryMname")
    val categoryMname: String? = null,

    @Json(name ="point")
    val point: String? = null,

    @Json(name ="productColorName")
    val productColorName: String? = null,

    @Json(name ="sendDate")
    val sendDate: String? = null,

    @Json(name ="sendMonth")
    val sendMonth: String? = null,

    @Json(name ="productImgInfo")
    val productImgInfo: List<ProductImgInfov4Inner>? = null,

    @Json(name ="eventType")
    val eventType: String? = null,

    @Json(name ="dealPcRate")
    val dealPcRate: String? = null,

    @Json(name ="dealSpRate")
    val dealSpRate: String? = null,

    @Json(name ="dealFromTimestamp")
    val dealFromTimestamp: String? = null,

    @Json(name ="dealToTimestamp")
    val dealToTimestamp: String? = null,

    @Json(name ="productType")
    val productType: String? = null,

    @Json(name ="arrivalMailFlg")
    val arrivalMailFlg: String? = null,

    @Json(name ="itemId")
    val itemId: String? = null,

    @Json(name ="couponFlg")
    val couponFlg: String? = null,

    @Json(name ="couponDiscount")
    val couponDiscount: String? = null,

    @Json(name ="rmsVchoiseName")
    val rmsVchoiseName: String? = null,

    @Json(name ="rmsHchoiseName")
    val rmsHchoiseName: String? = null,

    @Json(name ="productSizeName")
    val productSizeName: String? = null,

    @Json(name ="pointsDescription")
    val pointsDescription: String? = null,

    @Json(name ="pointsInfo")
    val pointsInfo: PointsInfov4? = null,

    @Json(name ="genreId")
    val genreId: String? = null,

    @Json(name ="itemType")
    val itemType: String? = null,

    @Json(name ="taxRate")
    val taxRate: String? = null,

    @Json(name ="taxIncluded")
    val taxIncluded: Boolean? = null,

    @Json(name ="variantId")
    val variantId: String? = null,

    @Json(name ="lessStockFlg")
    val lessStockFlg: Int? = null

): Parcelable {
    // Returns 0 because writeToParcel writes only strings, ints and nested Parcelables, never file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The reader consumes values in sequence with no keys. Inserting, removing or reordering a
    // write here without the matching read in createFromParcel shifts every later value onto the
    // wrong field.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(adUrl)
        out.writeString(siteCd)
        out.writeString(brandCd)
        out.writeString(brandName)
        out.writeString(modelCd)
        out.writeString(productName)
        out.writeString(mainImg)
        out.writeString(mainImgColorId)
        out.writeString(mainImgColorCd)
        // Parcel's writeStringList records a null list as a count of -1, which
        // createStringArrayList turns back into null. No extra marker is needed here, unlike the
        // lists of nested objects below.
        out.writeStringList(subImgList)
        // Nullable lists are written as a presence marker, the size, then each element
        if (subImgInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes after the marker so the reader knows how many elements to rebuild. For
            // example, two entries are written as 1, 2, then each entry's own fields, while null
            // is written as a single 0.
            out.writeInt(subImgInfo.size)
            for (it in subImgInfo?: emptyList()) {
                // Each element writes its own fields inline, so SubImgInfov4Inner's read order
                // must match its write order for the rest of this parcel to line up.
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
        // Uses the same marker, size, elements layout as subImgInfo, and is read back by the
        // matching block in createFromParcel.
        if (productImgInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(productImgInfo.size)
            for (it in productImgInfo?: emptyList()) {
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
        out.writeString(pointsDescription)
        // A single nested object needs only the presence marker and no size. PointsInfov4 then
        // writes its own fields directly after the 1.
        if(pointsInfo == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            pointsInfo?.writeToParcel(out, flags)
        }
        out.writeString(genreId)
        out.writeString(itemType)
        out.writeString(taxRate)
        // A nullable Boolean takes two ints: null is written as 0, false as 1, 0, and true as 1,
        // 1.
        if(taxIncluded == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(if(taxIncluded) 1 else 0)
        }
        out.writeString(variantId)
        // The marker lets a stored value of 0 stay distinct from null: null writes 0, while 0
        // writes 1, 0.
        if(lessStockFlg == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(lessStockFlg)
        }
    }

    // Rebuilds an instance by reading values in the same sequence writeToParcel wrote them.
    class Creator: Parcelable.Creator<RppListv4>{
        override fun createFromParcel(parcel: Parcel): RppListv4 {
            val adUrl = parcel.readString()
            // These local names differ from the property names (siteCode versus siteCd). This is
            // harmless because the final constructor call is positional.
            val siteCode = parcel.readString()
            val brandCode = parcel.readString()
            val brandName = parcel.readString()
            val modelCode = parcel.readString()
            val productName = parcel.readString()
            val mainImg = parcel.readString()
            val mainImgColorId = parcel.readString()
            val mainImgColorCode = parcel.readString()
            // Returns null when the stored count is -1, matching the null case of writeStringList.
            val subImgList = parcel.createStringArrayList()
            // The first int is the presence marker. Only when it is non-zero is a second int read
            // as the element count.
            val subImgInfo = if(parcel.readInt()==0){
                null
            } else{
                // List(n) runs the lambda n times in order, and each call consumes one element's
                // fields from the parcel.
                List(parcel.readInt()){
                    SubImgInfov4Inner.CREATOR.createFromParcel(parcel)
                }
            }
            val discountFlag = parcel.readString()
            val realSellingPrice = parcel.readString()
            val discountRate = parcel.readString()
            val fixedPriceAddTax = parcel.readString()
            val newFlag = parcel.readString()
            val saleFlag = parcel.readString()
            val preOrderFlag = parcel.readString()
            val arrivalFlag = parcel.readString()
            val inventoryExistFlag = parcel.readString()
            val inventoryStatusFlag = parcel.readString()
            val sex = parcel.readString()
            val makerFlag = parcel.readString()
            val makerName = parcel.readString()
            val categoryMname = parcel.readString()
            val point = parcel.readString()
            val productColorName = parcel.readString()
            val sendDate = parcel.readString()
            val sendMonth = parcel.readString()
            // Reads the same marker and count layout that writeToParcel produced for
            // productImgInfo.
            val productImgInfo = if(parcel.readInt() == 0){
                null
            } else{
                List(parcel.readInt()){
                    ProductImgInfov4Inner.CREATOR.createFromParcel(parcel)
                }
            }
            val eventType = parcel.readString()
            val dealPcRate = parcel.readString()
            val dealSpRate = parcel.readString()
            val dealFromTimestamp = parcel.readString()
            val dealToTimestamp = parcel.readString()
            val productType = parcel.readString()
            val arrivalMailFlag = parcel.readString()
            val itemId = parcel.readString()
            val couponFlag = parcel.readString()
            val couponDiscount = parcel.readString()
            val rmsVchoiseName = parcel.readString()
            val rmsHchoiseName = parcel.readString()
            val productSizeName = parcel.readString()
            val pointsDescription = parcel.readString()
            // A marker of 0 means no PointsInfov4 bytes follow, so nothing else is read for this
            // field.
            val pointsInfoFlag = parcel.readInt()
            val pointsInfo = if (pointsInfoFlag == 0){
                null
            } else{
                PointsInfov4.CREATOR.createFromParcel(parcel)
            }
            val genreId = parcel.readString()
            val itemType = parcel.readString()
            val taxRate = parcel.readString()
            val taxIncludedFlag = parcel.readInt()
            // After a non-zero marker, any non-zero second int is read as true, so the 1 or 0
            // written earlier maps back to true or false.
            val taxIncluded = if(taxIncludedFlag == 0){
                null
            }else{
                parcel.readInt() !=0
            }
            val variantId = parcel.readString()
            // Reads the marker, then the value only if the marker is non-zero. For example, 1, 3
            // becomes 3, and a lone 0 becomes null.
            val lessStockFlg = if(parcel.readInt() == 0){
                null
            }else{
                parcel.readInt()
            }
            // The arguments must follow the primary constructor's parameter order exactly. A
            // swapped pair of same-typed values, such as two Strings, would still compile but land
            // in the wrong properties.
            return RppListv4(adUrl, siteCode, brandCode, brandName, modelCode, productName, mainImg, mainImgColorId, mainImgColorCode, subImgList, subImgInfo, discountFlag, realSellingPrice, discountRate, fixedPriceAddTax, newFlag, saleFlag, preOrderFlag, arrivalFlag, inventoryExistFlag, inventoryStatusFlag, sex, makerFlag, makerName, categoryMname, point, productColorName, sendDate, sendMonth, productImgInfo, eventType, dealPcRate, dealSpRate, dealFromTimestamp, dealToTimestamp, productType, arrivalMailFlag, itemId, couponFlag, couponDiscount, rmsVchoiseName, rmsHchoiseName, productSizeName, pointsDescription, pointsInfo, genreId, itemType, taxRate, taxIncluded, variantId, lessStockFlg)
        }

        /**
         * Supplies a typed array of null slots of the requested size for Parcel's array reading.
         */
        override fun newArray(size: Int): Array<RppListv4?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<RppListv4> = Creator()

    }

}
