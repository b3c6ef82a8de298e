/*
 * Pairs an optional data payload with an optional error object and parcels each behind its own
 * presence flag. The two parts are independent, so the parcel may hold neither, one or both.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionMakerListV3Info(
    @Json(name = "data") val data: FashionMakerListV3Data? = null,
    @Json(name = "error") val error: ErrorResponseCodeMessageV3? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }

        // The error flag comes after all of the data record's fields. The nested data writer and
        // reader must therefore handle exactly the same number of values, or this flag would be
        // read from the wrong position.
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            error.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FashionMakerListV3Info> {
        override fun createFromParcel(parcel: Parcel): FashionMakerListV3Info {
            return FashionMakerListV3Info(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    FashionMakerListV3Data.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ErrorResponseCodeMessageV3.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<FashionMakerListV3Info?> {
            return arrayOfNulls(size)
        }
    }
}
