/*
 * Holds five optional cart strings that Moshi maps from JSON. writeToParcel writes each field as a
 * string, and Creator rebuilds the object by reading them back in the same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class CartInfo (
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
        val CREATOR: Parcelable.Creator<CartInfo> = Creator()
    }
    class Creator : Parcelable.Creator<CartInfo> {
        override fun createFromParcel(parcel: Parcel): CartInfo {
            return CartInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }
        /**
         * Gives the framework an array of the requested size with every slot null, for it to fill.
         */
        override fun newArray(size: Int): Array<CartInfo?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null field is written as null and read back as null, so absent JSON keys stay null
        // after the round trip.
        out.writeString(this.cartUrlType)
        out.writeString(this.shopBid)
        out.writeString(this.itemId)
        out.writeString(this.inventoryType)
        out.writeString(this.detailSellType)
    }
}
