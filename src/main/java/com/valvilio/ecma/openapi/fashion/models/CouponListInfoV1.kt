/*
 * Holds one coupon record whose properties Moshi fills from JSON keys of the same names, and lets
 * it travel in an Android Parcel. writeToParcel and CREATOR.createFromParcel must use the same
 * field order: discount factor, to-timestamp, discount type, code, from-timestamp. Each nullable
 * Int goes out as a 0/1 presence flag, followed by the value only when it is present, while
 * strings are written directly.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class CouponListInfoV1(
    @Json(name = "couponDiscountFactor") val couponDiscountFactor: Int? = null,
    @Json(name = "couponToTimestamp") val couponToTimestamp: String? = null,
    @Json(name = "couponDiscountType") val couponDiscountType: Int? = null,
    @Json(name = "couponCd") val couponCd: String? = null,
    @Json(name = "couponFromTimestamp") val couponFromTimestamp: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Creator<CouponListInfoV1> = object : Creator<CouponListInfoV1> {
            // Reads in exactly writeToParcel's order: flag 1 then 25 gives 25, while flag 0 gives
            // null and reads no value, so the next read starts at the string.
            override fun createFromParcel(parcel: Parcel): CouponListInfoV1 =
                CouponListInfoV1(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                )

            override fun newArray(size: Int): Array<CouponListInfoV1?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Parcel.writeInt has no null form, so the flag tells the reader whether an Int
            // follows.
            if (couponDiscountFactor == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(couponDiscountFactor)
            }
            writeString(couponToTimestamp)
            if (couponDiscountType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(couponDiscountType)
            }
            writeString(couponCd)
            writeString(couponFromTimestamp)
        }
    }
}
