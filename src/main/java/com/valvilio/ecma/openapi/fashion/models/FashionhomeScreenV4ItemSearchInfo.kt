/*
 * Carries an optional data part and an optional error part of one response, mapped from the JSON
 * keys "data" and "error" through Moshi and passed between Android components as a Parcel.
 * writeToParcel writes data first and then error, and createFromParcel reads them back in that
 * same order, so the two methods must change together whenever a field is added or moved.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionhomeScreenV4ItemSearchInfo(
    @Json(name = "data")
    val data: FashionhomeScreenV4ItemSearchInfoData? = null,
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null field becomes a single 0 int with no body after it; a present field becomes 1
        // followed by its own fields.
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

    companion object CREATOR : Parcelable.Creator<FashionhomeScreenV4ItemSearchInfo> {
        override fun createFromParcel(parcel: Parcel): FashionhomeScreenV4ItemSearchInfo {
            return FashionhomeScreenV4ItemSearchInfo(
                parcel.readInt().let {
                    // Any nonzero flag counts as present, which matches the 1 written by
                    // writeToParcel.
                    if (it == 0) {
                        null
                    } else {
                        FashionhomeScreenV4ItemSearchInfoData.createFromParcel(parcel)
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

        override fun newArray(size: Int): Array<FashionhomeScreenV4ItemSearchInfo?> {
            return arrayOfNulls(size)
        }
    }
}
