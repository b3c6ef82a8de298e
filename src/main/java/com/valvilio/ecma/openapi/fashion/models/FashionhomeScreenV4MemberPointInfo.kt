/*
 * Wraps an optional member point data list and an optional error for one response, named by the
 * JSON keys "data" and "error", and makes the pair parcelable. Each field is written as a presence
 * int of 0 or 1, followed when 1 by the nested object's own parcel form. createFromParcel reads
 * data before error, which matches the write order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionhomeScreenV4MemberPointInfo(
    @Json(name = "data")
    val data: HomeScreenV4MemberPointInfoDataList? = null,
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested list object is written inline right after its flag, so its reader must
            // consume exactly what it writes or the error flag is read from the wrong position.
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

    companion object CREATOR : Parcelable.Creator<FashionhomeScreenV4MemberPointInfo> {
        override fun createFromParcel(parcel: Parcel): FashionhomeScreenV4MemberPointInfo {
            return FashionhomeScreenV4MemberPointInfo(
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        HomeScreenV4MemberPointInfoDataList.CREATOR.createFromParcel(parcel)
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<FashionhomeScreenV4MemberPointInfo?> {
            return arrayOfNulls(size)
        }
    }
}
