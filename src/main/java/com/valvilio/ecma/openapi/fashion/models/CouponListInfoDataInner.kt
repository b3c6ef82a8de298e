/*
 * Holds one coupon's code and its discount type and factor, deserialized from JSON by Moshi and
 * made Parcelable so it can move between Android components. Each nullable Int is written as a 0/1
 * flag followed by the value, and the code goes through writeString. Creator reads the same three
 * entries in the same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * クーポンの詳細情報
 * @param couponDiscountFactor 割引クーポンの場合の割引率
 * @param couponDiscountType クーポン割り引き種別
 * @param couponCd クーポンコード
 */
data class CouponListInfoDataInner(

    @Json(name = "couponDiscountFactor")
    val couponDiscountFactor: Int? = null,

    @Json(name = "couponDiscountType")
    val couponDiscountType: Int? = null,

    @Json(name = "couponCd")
    val couponCd: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (couponDiscountFactor == null) {
          parcel.writeInt(0)
        } else {
           parcel.writeInt(1)
           parcel.writeInt(couponDiscountFactor)
        }
        // For example, factor 5 with a null type writes 1, 5, 0 and then the code, so the reader
        // sees flag 0 and goes straight to readString.
        if (couponDiscountType == null) {
          parcel.writeInt(0)
        } else {
           parcel.writeInt(1)
           parcel.writeInt(couponDiscountType)
        }
        parcel.writeString(couponCd)
    }

    class Creator : Parcelable.Creator<CouponListInfoDataInner> {
        override fun createFromParcel(parcel: Parcel): CouponListInfoDataInner =
                com.valvilio.ecma.openapi.fashion.models.CouponListInfoDataInner(
                 if (parcel.readInt() == 0) null else 
      parcel.readInt()
                ,
                 if (parcel.readInt() == 0) null else 
      parcel.readInt()
                ,
                parcel.readString()
        )

        /**
         * Android uses newArray to allocate a typed array, filled with nulls, when it unparcels
         * arrays of this class.
         */
        override fun newArray(size: Int): Array<CouponListInfoDataInner?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponListInfoDataInner> = Creator()
    }

}
