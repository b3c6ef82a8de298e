/*
 * Pairs an optional data payload with an optional error object, as a response wrapper does. Each
 * part is parcelled as an int presence flag followed by that object's own parcel form. The first
 * flag read belongs to data and the second to error.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionhomeScreenV4ShopLogoInfo(

    @Json(name="data")
    val data: FashionhomeScreenV4ShopLogoInfoData? = null,

    @Json(name="error")
    val error: ErrorResponseCodeMessage? = null
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object appends its own fields here, so the error flag comes only after
            // all of them.
            data.writeToParcel(parcel, flags)
        }
        if(error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            error.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FashionhomeScreenV4ShopLogoInfo> {
        override fun createFromParcel(parcel: Parcel): FashionhomeScreenV4ShopLogoInfo {
            // If either method swapped the order, the data reader would receive the error's bytes,
            // or the other way round.
            return FashionhomeScreenV4ShopLogoInfo(
                parcel.readInt().takeIf { it != 0 }?.let { FashionhomeScreenV4ShopLogoInfoData.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.let { ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel) })
        }

        override fun newArray(size: Int): Array<FashionhomeScreenV4ShopLogoInfo?> {
            return arrayOfNulls(size)
        }
    }
}
