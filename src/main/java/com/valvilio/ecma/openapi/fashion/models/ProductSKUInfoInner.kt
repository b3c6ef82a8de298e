/*
 * Carries one product SKU as Moshi parses it from JSON, with every field optional, and lets
 * Android pass it between components through a Parcel. writeToParcel and Creator.createFromParcel
 * must agree field for field. The nested InventoryDetailModel writes itself into the same parcel
 * and is read back through its own CREATOR, which parcelableCreator looks up.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * SKU情報
 *
 * @param productColorId 商品色ID
 * @param productColorCd 商品色コード
 * @param productColorName 商品色名
 * @param productSizeName 商品サイズ名
 * @param productImgPath 商品画像パス
 * @param inventoryStatusFlg 在庫状態フラグ
 * @param inventoryStatusMessage 在庫状態メッセージ
 * @param inventoryInfo 在庫情報
 */
data class ProductSKUInfoInner(
    @Json(name = "productColorId")
    val productColorId: String? = null,
    @Json(name = "productColorCd")
    val productColorCd: String? = null,
    @Json(name = "productColorName")
    val productColorName: String? = null,
    @Json(name = "productSizeName")
    val productSizeName: String? = null,
    @Json(name = "productImgPath")
    val productImgPath: String? = null,
    @Json(name = "inventoryStatusFlg")
    val inventoryStatusFlg: String? = null,
    @Json(name = "inventoryStatusMessage")
    val inventoryStatusMessage: String? = null,
    @Json(name = "inventoryInfo")
    val inventoryInfo: InventoryDetailModel? = null,
) : Parcelable {
    /**
     * 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Strings go first in declaration order; inventoryInfo follows behind a 0/1 presence flag.
     * createFromParcel reads them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so an absent string travels as null and readString hands it
        // back as null.
        parcel.writeString(productColorId)
        parcel.writeString(productColorCd)
        parcel.writeString(productColorName)
        parcel.writeString(productSizeName)
        parcel.writeString(productImgPath)
        parcel.writeString(inventoryStatusFlg)
        parcel.writeString(inventoryStatusMessage)
        // A method cannot be called on a null model, hence the int flag. With no inventoryInfo,
        // only the int 0 is written and nothing follows it.
        if (inventoryInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The model is written inline, straight after the flag 1, with the same flags passed
            // through.
            inventoryInfo.writeToParcel(parcel, flags)
        }
    }

    /**
     * Reads must follow writeToParcel's order exactly. Adding or moving a field on one side only
     * shifts every later read onto the wrong value.
     */
    class Creator : Parcelable.Creator<ProductSKUInfoInner> {
        override fun createFromParcel(parcel: Parcel): ProductSKUInfoInner = ProductSKUInfoInner(
            productColorId = parcel.readString(),
            productColorCd = parcel.readString(),
            productColorName = parcel.readString(),
            productSizeName = parcel.readString(),
            productImgPath = parcel.readString(),
            inventoryStatusFlg = parcel.readString(),
            inventoryStatusMessage = parcel.readString(),
            inventoryInfo = if (parcel.readInt() == 0) null else parcelableCreator<InventoryDetailModel>().createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<ProductSKUInfoInner?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSKUInfoInner> = Creator()
    }
}
