/*
 * Holds a single banner title string under the "value" JSON key. It parcels that one string, so
 * writeToParcel and the Creator each handle exactly one value.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class FashionhomeScreenV4brandBannerDataTitle(
    /* タイトル名を返します */
    @Json(name = "value")
    val value: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FashionhomeScreenV4brandBannerDataTitle> {
        override fun createFromParcel(
            parcel: Parcel
        ): FashionhomeScreenV4brandBannerDataTitle {
            // A null value written by writeString comes back as null here, so the round trip keeps
            // the absent case.
            return FashionhomeScreenV4brandBannerDataTitle(
                parcel.readString()
            )
        }

        override fun newArray(
            size: Int
        ): Array<FashionhomeScreenV4brandBannerDataTitle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionhomeScreenV4brandBannerDataTitle> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

}
