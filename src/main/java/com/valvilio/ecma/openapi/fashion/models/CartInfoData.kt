/*
 * Has the same five nullable fields as CartInfo, with the same JSON keys and the same order. Moshi
 * fills them from JSON, and the parcel writes and reads them as five strings in sequence.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class CartInfoData (
    @Json(name = "cartUrlType")
    val cartUrlType : String? = null,

    @Json(name = "shopBid")
    val shopBid : String? = null,

    @Json(name = "itemId")
    val itemId : String? = null,

    @Json(name = "inventoryType")
    val inventoryType : String? = null,

    @Json(name = "detailSellType")
    val detailSellType : String? = null
) : Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartInfoData> = Creator()
    }
    class Creator : Parcelable.Creator<CartInfoData> {
        override fun createFromParcel(parcel: Parcel): CartInfoData {
            // The arguments are positional: cartUrlType, shopBid, itemId, inventoryType, then
            // detailSellType, matching the write order below.
            return CartInfoData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }
        override fun newArray(size: Int): Array<CartInfoData?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * A value of 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.cartUrlType)
        out.writeString(this.shopBid)
        out.writeString(this.itemId)
        out.writeString(this.inventoryType)
        out.writeString(this.detailSellType)
    }
}
