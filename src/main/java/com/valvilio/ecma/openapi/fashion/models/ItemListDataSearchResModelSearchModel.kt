/*
 * Holds one item from a search result as plain nullable fields whose JSON keys are bound through
 * Moshi `@Json` names, and lets that item travel between Android components as a `Parcelable`.
 * `writeToParcel` flattens every field into the parcel in declaration order, and
 * `Creator.createFromParcel` rebuilds the object by reading the same values back in the same
 * order. Nullable nested objects, lists and primitives carry a leading int marker so that null can
 * be told apart from a real value. The write and read sequences must stay in lockstep: adding,
 * removing or reordering a field on one side only shifts every later read.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class ItemListDataSearchResModelSearchModel (

    @Json(name = "siteCd")
    val siteCd: String? = null,

    @Json(name = "brandCd")
    val brandCd: String? = null,

    @Json(name = "brandName")
    val brandName: String? = null,

    @Json(name = "modelCd")
    val modelCd: String? = null,

    @Json(name = "productColorCd")
    val productColorCd: String? = null,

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
    val subImgInfo: List<SubImgInfov4Inner>? = null,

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

    @Json(name = "secretCd")
    val secretCd: String? = null,

    @Json(name = "sex")
    val sex: String? = null,

    @Json(name = "makerFlg")
    val makerFlg: String? = null,

    @Json(name = "makerName")
    val makerName: String? = null,

    @Json(name = "categoryMName")
    val categoryMName: String? = null,

    @Json(name = "point")
    val point: String? = null,

    @Json(name = "productColorName")
    val productColorName: String? = null,

    @Json(name = "productSizeName")
    val productSizeName: String? = null,

    @Json(name = "sendDate")
    val sendDate: String? = null,

    @Json(name = "sendMonth")
    val sendMonth: String? = null,

    @Json(name = "productImgInfo")
    val productImgInfo: List<ProductImgInfoInner>? = null,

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

    @Json(name = "itemId")
    val itemId: String? = null,

    @Json(name = "arrivalMailFlg")
    val arrivalMailFlg: String? = null,

    @Json(name = "couponFlg")
    val couponFlg: String? = null,

    @Json(name = "couponDiscount")
    val couponDiscount: String? = null,

    @Json(name = "rmsVchoiseName")
    val rmsVchoiseName: String? = null,

    @Json(name = "rmsHchoiseName")
    val rmsHchoiseName: String? = null,

    @Json(name = "shopItemId")
    val shopItemId: String? = null,

    @Json(name = "pointsInfo")
    val pointsInfo: PointsInfoV4Data? = null,

    @Json(name = "pointsDescription")
    val pointsDescription: String? = null,

    @Json(name = "genreId")
    val genreId: String? = null,

    @Json(name = "itemType")
    val itemType: String? = null,

    @Json(name = "taxRate")
    val taxRate: String? = null,

    @Json(name = "taxIncluded")
    val taxIncluded: Boolean? = null,

    @Json(name = "variantId")
    val variantId: String? = null,

    @Json(name = "lessStockFlg")
    val lessStockFlg: Int? = null
) : Parcelable {
    // Returns 0 because no field holds a file descriptor or other special object that the parcel
    // must flag.
    override fun describeContents(): Int {
        return 0
    }
    // Writes fields strictly in constructor order, and `Creator.createFromParcel` depends on that
    // exact sequence. `flags` is passed unchanged to nested objects so they follow the same write
    // mode.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(siteCd)
            writeString(brandCd)
            writeString(brandName)
            writeString(modelCd)
            writeString(productColorCd)
            writeString(productName)
            writeString(mainImg)
            writeString(mainImgColorId)
            writeString(mainImgColorCd)
            // `writeStringList` records null itself, and `createStringArrayList` on the read side
            // returns null for it, so no extra marker is needed here.
            writeStringList(subImgList)
            // Layout is a marker (0 for null, 1 for present), then the size, then each element.
            // For example, two elements write 1, 2 followed by both element records. An empty list
            // writes 1, 0 and reads back as an empty list, not null.
            if (subImgInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(subImgInfo.size)
                subImgInfo.forEach {
                    // Each element appends its own fields directly into this parcel, so its layout
                    // must match what `SubImgInfov4Inner.CREATOR` reads.
                    it.writeToParcel(this, flags)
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
            writeString(secretCd)
            writeString(sex)
            writeString(makerFlg)
            writeString(makerName)
            writeString(categoryMName)
            writeString(point)
            writeString(productColorName)
            writeString(productSizeName)
            writeString(sendDate)
            writeString(sendMonth)
            // Uses the same marker, size and elements scheme as `subImgInfo`, read back by
            // `ProductImgInfoInner.CREATOR`.
            if (productImgInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(productImgInfo.size)
                productImgInfo.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            writeString(eventType)
            writeString(dealPcRate)
            writeString(dealSpRate)
            writeString(dealFromTimestamp)
            writeString(dealToTimestamp)
            writeString(productType)
            writeString(itemId)
            writeString(arrivalMailFlg)
            writeString(couponFlg)
            writeString(couponDiscount)
            writeString(rmsVchoiseName)
            writeString(rmsHchoiseName)
            writeString(shopItemId)
            // A single object needs only the presence marker before its inline fields, with no
            // size.
            if (pointsInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                pointsInfo.writeToParcel(this, flags)
            }
            writeString(pointsDescription)
            writeString(genreId)
            writeString(itemType)
            writeString(taxRate)
            // A nullable Boolean takes two ints, the marker and then 1 or 0. So null writes 0,
            // false writes 1, 0 and true writes 1, 1.
            if (taxIncluded == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (taxIncluded) 1 else 0)
            }
            writeString(variantId)
            // The marker is needed because 0 is itself a valid flag value. Null writes 0, while a
            // value of 0 writes 1, 0.
            if (lessStockFlg == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(lessStockFlg)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemListDataSearchResModelSearchModel> = Creator()
    }

    /**
     * Reads instances back from a `Parcel` in the order written by [writeToParcel].
     */
    class Creator : Parcelable.Creator<ItemListDataSearchResModelSearchModel> {
        /**
         * Kotlin evaluates named arguments in the order they appear at the call site, so the order
         * of these arguments is the read order. They must be listed in the same sequence as the
         * writes, whatever the constructor's parameter order.
         */
        override fun createFromParcel(parcel: Parcel): ItemListDataSearchResModelSearchModel {
            return with(parcel) {
                ItemListDataSearchResModelSearchModel(
                    siteCd = readString(),
                    brandCd = readString(),
                    brandName = readString(),
                    modelCd = readString(),
                    productColorCd = readString(),
                    productName = readString(),
                    mainImg = readString(),
                    mainImgColorId = readString(),
                    mainImgColorCd = readString(),
                    subImgList = createStringArrayList(),
                    subImgInfo = if (readInt() == 0) {
                        // A marker of 0 means the list was null when written, and no size follows
                        // it.
                        null
                    } else {
                        // The size is read only after a non-zero marker. It also sizes the list's
                        // capacity so the loop does not trigger regrowth.
                        val count = readInt()
                        val list = ArrayList<SubImgInfov4Inner>(count)
                        for (i in 0 until count) {
                            // The element creator reads that element's fields from the parcel's
                            // current position, which moves the cursor on to the next element.
                            list.add(SubImgInfov4Inner.CREATOR.createFromParcel(this))
                        }
                        // When the count is 0 this returns an empty list, so an empty list written
                        // earlier comes back as empty rather than null.
                        list
                    },
                    discountFlg = readString(),
                    realSellingPrice = readString(),
                    discountRate = readString(),
                    fixedPriceAddTax = readString(),
                    newFlg = readString(),
                    saleFlg = readString(),
                    preOrderFlg = readString(),
                    arrivalFlg = readString(),
                    inventoryExistFlg = readString(),
                    inventoryStatusFlg = readString(),
                    secretCd = readString(),
                    sex = readString(),
                    makerFlg = readString(),
                    makerName = readString(),
                    categoryMName = readString(),
                    point = readString(),
                    productColorName = readString(),
                    productSizeName = readString(),
                    sendDate = readString(),
                    sendMonth = readString(),
                    productImgInfo = if (readInt() == 0) {
                        // A 0 marker gives null. The reader then continues straight on to
                        // `eventType`, with no size to consume.
                        null
                    } else {
                        val count = readInt()
                        val list = ArrayList<ProductImgInfoInner>(count)
                        for (i in 0 until count) {
                            list.add(ProductImgInfoInner.CREATOR.createFromParcel(this))
                        }
                        list
                    },
                    eventType = readString(),
                    dealPcRate = readString(),
                    dealSpRate = readString(),
                    dealFromTimestamp = readString(),
                    dealToTimestamp = readString(),
                    productType = readString(),
                    itemId = readString(),
                    arrivalMailFlg = readString(),
                    couponFlg = readString(),
                    couponDiscount = readString(),
                    rmsVchoiseName = readString(),
                    rmsHchoiseName = readString(),
                    shopItemId = readString(),
                    pointsInfo = if (readInt() == 0) {
                        null
                    } else {
                        // A non-zero marker means the nested object's fields follow immediately,
                        // and its own creator consumes them.
                        PointsInfoV4Data.CREATOR.createFromParcel(
                            this
                        )
                    },
                    pointsDescription = readString(),
                    genreId = readString(),
                    itemType = readString(),
                    taxRate = readString(),
                    taxIncluded = if (readInt() == 0) {
                        null
                    } else {
                        // Any non-zero second int reads as true. This mirrors the 1 or 0 written
                        // for `taxIncluded`.
                        readInt() != 0
                    },
                    variantId = readString(),
                    lessStockFlg = if (readInt() == 0) {
                        null
                    } else {
                        // The stored flag is read only after a present marker, so a stored 0 and a
                        // null stay distinct.
                        readInt()
                    }
                )
            }
        }
        /**
         * Returns an array of the requested size with every slot null, which the framework then
         * fills in when it reads arrays of this type.
         */
        override fun newArray(size: Int): Array<ItemListDataSearchResModelSearchModel?> = Array(size) {
            null
        }
    }
}
