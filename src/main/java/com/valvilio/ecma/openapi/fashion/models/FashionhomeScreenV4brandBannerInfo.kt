/*
 * Wraps a brand banner response that holds the banner data or an error object, either of which may
 * be null, mapped from the "data" and "error" JSON keys. Each is parcelled as a presence int
 * followed by the nested object's own fields, data first. The Creator reads them back in that
 * order.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class FashionhomeScreenV4brandBannerInfo(
    /* dataオブジェクトが含まれます */
    @Json(name = "data")
    val data: FashionhomeScreenV4brandBannerData? = null,
    /* エラーを返します */
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FashionhomeScreenV4brandBannerInfo> {
        override fun createFromParcel(
            parcel: Parcel
        ): FashionhomeScreenV4brandBannerInfo {
            // Each argument reads its flag first, so the data block must be fully consumed by its
            // own CREATOR before the error flag is read.
            return FashionhomeScreenV4brandBannerInfo(
                if (parcel.readInt() == 0)
                    null
                else
                    FashionhomeScreenV4brandBannerData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0)
                    null
                else
                    ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(
            size: Int
        ): Array<FashionhomeScreenV4brandBannerInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionhomeScreenV4brandBannerInfo> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        // With data null and an error present, the parcel holds 0, then 1, then the error's
        // fields.
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            error.writeToParcel(parcel, flags)
        }
    }

}
