/*
 * Holds the favorite-item screen result, which is either a data payload or an error. Moshi maps it
 * from the JSON keys "data" and "error", and it is flattened into a Parcel for Android. Each
 * nullable field is written as an int flag, followed by the nested object's own fields only when
 * the flag is 1, and Creator reads them back in the same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FavoriteItemScreenInfoResponseBodyV1(
    @Json(name = "data")
    val data: FavoriteItemScreenResponseData? = null,
    @Json(name = "error")
    val error: CommonErrorResponseCodeMessage? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // With data null and error present, the parcel holds 0, then 1, then the error's fields.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, i)
        }
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            error.writeToParcel(parcel, i)
        }
    }

    class Creator : Parcelable.Creator<FavoriteItemScreenInfoResponseBodyV1> {
        override fun createFromParcel(parcel: Parcel): FavoriteItemScreenInfoResponseBodyV1 {
            // Reads must follow the write order, with the data flag first and the error flag
            // second; swapping them would misread the stream.
            return FavoriteItemScreenInfoResponseBodyV1(
                if (parcel.readInt() == 0) null else {
                    FavoriteItemScreenResponseData.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) null else {
                    CommonErrorResponseCodeMessage.CREATOR.createFromParcel(parcel)
                },
            )
        }

        override fun newArray(size: Int): Array<FavoriteItemScreenInfoResponseBodyV1?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteItemScreenInfoResponseBodyV1> = Creator()
    }
}
