/*
 * Wraps a recommendation payload and an error, either of which may be absent, and parcels them by
 * writing a presence int before each nested object. The nested object then writes its own fields,
 * so the reader passes the same parcel straight to that type's CREATOR once it sees a non-zero
 * marker.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class FashionhomeScreenV4ItemRecommendInfo (

    @Json(name = "data")
    val data: FashionhomeScreenV4ItemRecommendInfoData? = null,

    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null

) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
        if (error == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            error.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FashionhomeScreenV4ItemRecommendInfo> {
        override fun createFromParcel(parcel: Parcel): FashionhomeScreenV4ItemRecommendInfo {
            // data is read before error to mirror writeToParcel, and a marker of 0 means nothing
            // else was written for that field.
            return FashionhomeScreenV4ItemRecommendInfo(
                data = if (parcel.readInt() == 0) null else FashionhomeScreenV4ItemRecommendInfoData.CREATOR.createFromParcel(parcel),
                error = if (parcel.readInt() == 0) null else ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FashionhomeScreenV4ItemRecommendInfo?> {
            return arrayOfNulls(size)
        }
    }
}
