/*
 * Wraps an optional maker-list info object read from a JSON response body and writes it into an
 * Android Parcel. writeToParcel and CREATOR must mirror each other's field order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionMakerListV2ResponseBody(
    @Json(name = "makerListInfo") val makerListInfo: FashionMakerListV2Info? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int flag marks presence: 0 means null, and 1 means the nested object's own
        // fields follow right after it.
        if (makerListInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            makerListInfo.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FashionMakerListV2ResponseBody> {
        override fun createFromParcel(parcel: Parcel): FashionMakerListV2ResponseBody {
            // The flag is read first, and any nonzero value is treated as present, so the nested
            // reader consumes the rest of the record.
            return FashionMakerListV2ResponseBody(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    FashionMakerListV2Info.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<FashionMakerListV2ResponseBody?> {
            return arrayOfNulls(size)
        }
    }
}
