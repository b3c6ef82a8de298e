/*
 * Holds one product entry for the RPP listing as a Moshi-mapped data class whose properties are
 * all nullable and default to null, and lets it be passed between Android components as a
 * Parcelable. writeToParcel flattens the properties into the parcel in declaration order, and the
 * nested Creator rebuilds an instance by reading the same values back in that same order. The
 * parcel carries no field names, so the two sequences must stay aligned. Strings and the string
 * list use Parcel's own null-aware methods, while the two object lists, the Boolean and the Int
 * each get an int marker first: 0 for null, 1 for a value.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

/**
 * RPPで表示する商品情報
 *
 * @param adUrl 広告表示URL
 * @param siteCd サイトコード
 * @param brandCd ブランドコード
 * @param brandName ブランド名
 * @param modelCd 型番
 * @param productName 商品名
 * @param mainImg 商品画像
 * @param mainImgColorId メイン画像のカラーID
 * @param mainImgColorCd メイン画像のカラーコード
 * @param subImgList 商品サブ画像List
 * @param subImgInfo サブ画像リスト
 * @param discountFlg バーゲンフラグ
 * @param realSellingPrice 下代価格
 * @param discountRate 割引率
 * @param fixedPriceAddTax 上代
 * @param newFlg 新作フラグ
 * @param saleFlg セールフラグ
 * @param preOrderFlg 予約販売フラグ
 * @param arrivalFlg 入荷連絡フラグ
 * @param inventoryExistFlg 在庫ありフラグ
 * @param inventoryStatusFlg 在庫状態フラグ
 * @param sex sex
 * @param makerFlg makerFlg
 * @param makerName makerName
 * @param categoryMname カテゴリ
 * @param point ポイント付与率
 * @param productColorName ブランドカラー名
 * @param sendDate お届け日数コード
 * @param sendMonth お届け月コード
 * @param productImgInfo 商品画像リスト
 * @param eventType イベントタイプ
 * @param dealPcRate PCポイント付与率
 * @param dealSpRate SPポイント付与率
 * @param dealFromTimestamp DEAL開始時間
 * @param dealToTimestamp DEAL終了時間
 * @param productType 商品種別
 * @param arrivalMailFlg 入荷メール登録フラグ
 * @param itemId 商品ID
 * @param couponFlg クーポン発行可能フラグ
 * @param couponDiscount クーポン割引
 * @param rmsVchoiseName rmsVchoiseName
 * @param rmsHchoiseName rmsHchoiseName
 * @param productSizeName サイズ名
 * @param shopItemId shopItemId
 * @param genreId ジャンルID
 * @param itemType 商品種別フラグ
 * @param taxRate taxRate
 * @param taxIncluded taxIncluded
 * @param variantId バリエーションID
 * @param lessStockFlg 在庫僅少フラグ
 */


data class RppListInfo (

    @Json(name = "adUrl") val adUrl: kotlin.String? = null,

    @Json(name = "siteCd") val siteCd: kotlin.String? = null,

    @Json(name = "brandCd") val brandCd: kotlin.String? = null,

    @Json(name = "brandName") val brandName: kotlin.String? = null,

    @Json(name = "modelCd") val modelCd: kotlin.String? = null,

    @Json(name = "productName") val productName: kotlin.String? = null,

    @Json(name = "mainImg") val mainImg: kotlin.String? = null,

    @Json(name = "mainImgColorId") val mainImgColorId: kotlin.String? = null,

    @Json(name = "mainImgColorCd") val mainImgColorCd: kotlin.String? = null,

    @Json(name = "subImgList") val subImgList: kotlin.collections.List<kotlin.String>? = null,

    @Json(name = "subImgInfo") val subImgInfo: kotlin.collections.List<SubImgInfov4Inner>? = null,

    @Json(name = "discountFlg") val discountFlg: kotlin.String? = null,

    @Json(name = "realSellingPrice") val realSellingPrice: kotlin.String? = null,

    @Json(name = "discountRate") val discountRate: kotlin.String? = null,

    @Json(name = "fixedPriceAddTax") val fixedPriceAddTax: kotlin.String? = null,

    @Json(name = "newFlg") val newFlg: kotlin.String? = null,

    @Json(name = "saleFlg") val saleFlg: kotlin.String? = null,

    @Json(name = "preOrderFlg") val preOrderFlg: kotlin.String? = null,

    @Json(name = "arrivalFlg") val arrivalFlg: kotlin.String? = null,

    @Json(name = "inventoryExistFlg") val inventoryExistFlg: kotlin.String? = null,

    @Json(name = "inventoryStatusFlg") val inventoryStatusFlg: kotlin.String? = null,

    @Json(name = "sex") val sex: kotlin.String? = null,

    @Json(name = "makerFlg") val makerFlg: kotlin.String? = null,

    @Json(name = "makerName") val makerName: kotlin.String? = null,

    @Json(name = "categoryMname") val categoryMname: kotlin.String? = null,

    @Json(name = "point") val point: kotlin.String? = null,

    @Json(name = "productColorName") val productColorName: kotlin.String? = null,

    @Json(name = "sendDate") val sendDate: kotlin.String? = null,

    @Json(name = "sendMonth") val sendMonth: kotlin.String? = null,

    @Json(name = "productImgInfo") val productImgInfo: kotlin.collections.List<ProductImgInfoInner>? = null,

    @Json(name = "eventType") val eventType: kotlin.String? = null,

    @Json(name = "dealPcRate") val dealPcRate: kotlin.String? = null,

    @Json(name = "dealSpRate") val dealSpRate: kotlin.String? = null,

    @Json(name = "dealFromTimestamp") val dealFromTimestamp: kotlin.String? = null,

    @Json(name = "dealToTimestamp") val dealToTimestamp: kotlin.String? = null,

    @Json(name = "productType") val productType: kotlin.String? = null,

    @Json(name = "arrivalMailFlg") val arrivalMailFlg: kotlin.String? = null,

    @Json(name = "itemId") val itemId: kotlin.String? = null,

    @Json(name = "couponFlg") val couponFlg: kotlin.String? = null,

    @Json(name = "couponDiscount") val couponDiscount: kotlin.String? = null,

    @Json(name = "rmsVchoiseName") val rmsVchoiseName: kotlin.String? = null,

    @Json(name = "rmsHchoiseName") val rmsHchoiseName: kotlin.String? = null,

    @Json(name = "productSizeName") val productSizeName: kotlin.String? = null,

    @Json(name = "shopItemId") val shopItemId: kotlin.String? = null,

    @Json(name = "genreId") val genreId: kotlin.String? = null,

    @Json(name = "itemType") val itemType: kotlin.String? = null,

    @Json(name = "taxRate") val taxRate: kotlin.String? = null,

    @Json(name = "taxIncluded") val taxIncluded: kotlin.Boolean? = null,

    @Json(name = "variantId") val variantId: kotlin.String? = null,

    @Json(name = "lessStockFlg") val lessStockFlg: kotlin.Int? = null
) : android.os.Parcelable {

    // Returns 0 because nothing written here is a file descriptor or other special object that
    // would need a content flag.
    override fun describeContents(): Int {
        return 0
    }

    // Every write here has a matching read at the same position in Creator.createFromParcel. A new
    // property must be added to both at the same place, or every value after it is read into the
    // wrong field.
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // Inside this block, unqualified write calls go to the parcel. Inside the let blocks,
        // `this` is still the parcel, so nested items write into the same stream.
        with(parcel) {
            writeString(adUrl)
            writeString(siteCd)
            writeString(brandCd)
            writeString(brandName)
            writeString(modelCd)
            writeString(productName)
            writeString(mainImg)
            writeString(mainImgColorId)
            writeString(mainImgColorCd)
            // Parcel.writeStringList records a null list as a size of -1.
            // Creator.createStringArrayList turns that back into null, so this list needs no
            // separate marker.
            writeStringList(subImgList)
            // nullable lists: presence marker, then size and each element
            subImgInfo.let {
                // A 0 marker stands alone for null. Creator reads one int and sees 0, so it stops
                // without reading a size. An empty list is instead written as 1 then 0 and comes
                // back as an empty list, not null.
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // The size must come before the elements, because Creator uses it to know how
                    // many items to read back.
                    writeInt(it.size)
                    for (item in it) {
                        // Each element writes its own fields directly into this parcel with the
                        // same flags. Its layout is defined by SubImgInfov4Inner, whose CREATOR
                        // must read exactly what this call writes.
                        item.writeToParcel(this, flags)
                    }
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
            // Uses the same marker, size and elements layout as subImgInfo.
            // ProductImgInfoInner.CREATOR reads each element back.
            productImgInfo.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it.size)
                    for (item in it) {
                        item.writeToParcel(this, flags)
                    }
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
            writeString(shopItemId)
            writeString(genreId)
            writeString(itemType)
            writeString(taxRate)
            // Uses two ints for a nullable Boolean. Null becomes 0, true becomes 1,1 and false
            // becomes 1,0. Creator reads the first int as the marker and tests the second against
            // 0, so 1,0 comes back as false, not null.
            taxIncluded.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // A Boolean is stored as an int because the value is read back with readInt()
                    // != 0.
                    writeInt(if (it) 1 else 0)
                }
            }
            writeString(variantId)
            // The marker keeps a stored 0 apart from null. A lessStockFlg of 0 is written as 1,0
            // and read back as 0, while null is written as a lone 0 and read back as null. A value
            // of 3 is written as 1,3.
            lessStockFlg.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // This is the last value in the parcel, so anything written after it would
                    // also have to be read after lessStockFlg in Creator.
                    writeInt(it)
                }
            }
        }
    }

    // Rebuilds instances from a parcel written by writeToParcel. It is exposed through the CREATOR
    // field in the companion object.
    class Creator : Parcelable.Creator<RppListInfo> {
        /**
         * Returns a null-filled array of the requested length, which the caller fills itself.
         */
        override fun newArray(size: Int): Array<RppListInfo?> = arrayOfNulls(size)

        /**
         * Reads the values in exactly the order writeToParcel wrote them. Kotlin evaluates named
         * arguments in the order they appear at the call site, so the order of the argument lines
         * below is the read order.
         */
        override fun createFromParcel(parcel: Parcel): RppListInfo = with(parcel) {
            // For each nullable list, Boolean and Int below, the first readInt() is the presence
            // marker. The second readInt() is only reached when the marker is not 0.
            RppListInfo(
                adUrl = readString(),
                siteCd = readString(),
                brandCd = readString(),
                brandName = readString(),
                modelCd = readString(),
                productName = readString(),
                mainImg = readString(),
                mainImgColorId = readString(),
                mainImgColorCd = readString(),
                subImgList = createStringArrayList(),
                subImgInfo = if (readInt() == 0) null else {
                    // This size is the count written right after the marker of 1. It sets both the
                    // list's starting capacity and how many elements are read.
                    val size = readInt()
                    ArrayList<SubImgInfov4Inner>(size).apply {
                        // Each element is read from the shared parcel in turn.
                        // SubImgInfov4Inner.CREATOR must consume exactly what its writeToParcel
                        // produced, or the string reads that follow fall out of step.
                        repeat(size) { add(SubImgInfov4Inner.CREATOR.createFromParcel(parcel)) }
                    }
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
                sex = readString(),
                makerFlg = readString(),
                makerName = readString(),
                categoryMname = readString(),
                point = readString(),
                productColorName = readString(),
                sendDate = readString(),
                sendMonth = readString(),
                productImgInfo = if (readInt() == 0) null else {
                    // This list is read the same way as subImgInfo, with its element count taken
                    // right after the marker.
                    val size = readInt()
                    ArrayList<ProductImgInfoInner>(size).apply {
                        // After this loop, the parcel position is at eventType. That holds only
                        // when every ProductImgInfoInner read consumes exactly its written bytes.
                        repeat(size) { add(ProductImgInfoInner.CREATOR.createFromParcel(parcel)) }
                    }
                },
                eventType = readString(),
                dealPcRate = readString(),
                dealSpRate = readString(),
                dealFromTimestamp = readString(),
                dealToTimestamp = readString(),
                productType = readString(),
                arrivalMailFlg = readString(),
                itemId = readString(),
                couponFlg = readString(),
                couponDiscount = readString(),
                rmsVchoiseName = readString(),
                rmsHchoiseName = readString(),
                productSizeName = readString(),
                shopItemId = readString(),
                genreId = readString(),
                itemType = readString(),
                taxRate = readString(),
                taxIncluded = if (readInt() == 0) null else readInt() != 0,
                variantId = readString(),
                lessStockFlg = if (readInt() == 0) null else readInt()
            )
        }
    }

    // Android looks up a static field named CREATOR on a Parcelable class when it unparcels it.
    // The companion object provides that field.
    companion object {
        @JvmField val CREATOR: android.os.Parcelable.Creator<RppListInfo> = Creator()
    }
}
