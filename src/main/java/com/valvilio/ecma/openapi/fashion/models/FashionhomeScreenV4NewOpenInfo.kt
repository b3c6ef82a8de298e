/*
 * Pairs an optional new-open data part with an optional error, mapped from the JSON keys "data"
 * and "error", and carries both through a Parcel. The fields go out as data and then error, each
 * as a presence int (0 for null, 1 for present) plus the nested object's body, and they are read
 * back in that order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionhomeScreenV4NewOpenInfo(
    @Json(name = "data")
    val data: FashionhomeScreenV4NewOpenInfoData? = null,
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            error.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FashionhomeScreenV4NewOpenInfo> {
        override fun createFromParcel(parcel: Parcel): FashionhomeScreenV4NewOpenInfo {
            return FashionhomeScreenV4NewOpenInfo(
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        FashionhomeScreenV4NewOpenInfoData.createFromParcel(parcel)
                    }
                },
                parcel.readInt().let {
                    // A 0 here leaves error null even when data was present, because the two
                    // fields are flagged independently.
                    if (it == 0) {
                        null
                    } else {
                        ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<FashionhomeScreenV4NewOpenInfo?> {
            return arrayOfNulls(size)
        }
    }
}
