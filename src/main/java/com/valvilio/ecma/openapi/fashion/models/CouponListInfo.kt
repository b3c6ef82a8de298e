/*
 * Carries one coupon's code, discount type and factor, and its validity start and end timestamps
 * as strings, mapped from JSON by Moshi and passed between Android components as a Parcel. The two
 * nullable Ints are written as a 0/1 presence flag followed by the value. The three Strings go
 * through writeString, which records null by itself. Creator reads the entries back in exactly the
 * write order: factor, end timestamp, type, code, start timestamp.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * クーポンに関する詳細情報（クーポンのコード値）
 * @param couponDiscountFactor 割引きクーポンの割引き率
 * @param couponToTimestamp クーポン「有効期限（エンド）」
 * @param couponDiscountType クーポン割り引き種別
 * @param couponCd クーポンコード
 * @param couponFromTimestamp クーポン「有効期限（スタート）」
 */
data class CouponListInfo(

    @Json(name = "couponDiscountFactor")
    val couponDiscountFactor: Int? = null,

    @Json(name = "couponToTimestamp")
    val couponToTimestamp: String? = null,

    @Json(name = "couponDiscountType")
    val couponDiscountType: Int? = null,

    @Json(name = "couponCd")
    val couponCd: String? = null,

    @Json(name = "couponFromTimestamp")
    val couponFromTimestamp: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeInt has no null form, so the flag carries absence; a factor of 0 is written as 1,
        // 0, which keeps it distinct from an absent factor written as a single 0.
        if (couponDiscountFactor == null) {
          parcel.writeInt(0)
        } else {
           parcel.writeInt(1)
           parcel.writeInt(couponDiscountFactor)
        }
        parcel.writeString(couponToTimestamp)
        if (couponDiscountType == null) {
          parcel.writeInt(0)
        } else {
           parcel.writeInt(1)
           parcel.writeInt(couponDiscountType)
        }
        parcel.writeString(couponCd)
        parcel.writeString(couponFromTimestamp)
    }

    class Creator : Parcelable.Creator<CouponListInfo> {
        /**
         * Constructor arguments map by position, so the second read must be couponToTimestamp,
         * following the field order rather than grouping values by type.
         */
        override fun createFromParcel(parcel: Parcel): CouponListInfo =
                com.valvilio.ecma.openapi.fashion.models.CouponListInfo(
                 if (parcel.readInt() == 0) null else 
      parcel.readInt()
                ,
                parcel.readString(),
                 if (parcel.readInt() == 0) null else 
      parcel.readInt()
                ,
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int): Array<CouponListInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponListInfo> = Creator()
    }

}
