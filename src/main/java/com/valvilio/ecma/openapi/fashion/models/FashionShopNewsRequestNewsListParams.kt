/*
 * Carries the optional filter values of a news-list request, mapped to JSON keys by Moshi and
 * copied through an Android Parcel. writeToParcel and createFromParcel must share one fixed field
 * order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionShopNewsRequestNewsListParams(
    @Json(name = "brandCd") val brandCd: Int? = null,
    @Json(name = "sex") val sex: String? = null,
    @Json(name = "cnt") val cnt: String? = null,
    @Json(name = "dispFlgTop") val dispFlgTop: String? = null,
    @Json(name = "siteCd") val siteCd: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // 0 marks an absent value, 1 a present one followed by the value
        if (brandCd == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(brandCd)
        }
        // writeString stores null itself, so the four strings need no flag. Only the Int needs
        // one, because writeInt cannot represent null.
        out.writeString(sex)
        out.writeString(cnt)
        out.writeString(dispFlgTop)
        out.writeString(siteCd)
    }

    class Creator : Parcelable.Creator<FashionShopNewsRequestNewsListParams> {

        override fun createFromParcel(parcel: Parcel): FashionShopNewsRequestNewsListParams {
            // Example: a brandCd of 5 arrives as the ints 1 then 5 and reads back as 5. A null
            // brandCd is the single int 0, and the strings follow straight after it.
            return FashionShopNewsRequestNewsListParams(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FashionShopNewsRequestNewsListParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionShopNewsRequestNewsListParams> = Creator()
    }
}
