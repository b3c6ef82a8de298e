/*
 * Pairs optional search result data with an optional error, mapped by Moshi to the keys "data" and
 * "error". Each field is parcelled independently as a presence flag plus nested data, so both,
 * either or neither can be set. writeToParcel and createFromParcel handle data before error.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionItemSearchV3Data(
    @Json(name = "data") val data: FashionItemSearchV3List? = null,
    @Json(name = "error") val error: ErrorResponseCodeMessage? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<FashionItemSearchV3Data> {
        /**
         * The data flag and payload are read before the error flag, matching the write order.
         */
        override fun createFromParcel(parcel: Parcel): FashionItemSearchV3Data = FashionItemSearchV3Data(
            data = if (parcel.readInt() != 0) FashionItemSearchV3List.CREATOR.createFromParcel(parcel) else null,
            error = if (parcel.readInt() != 0) ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel) else null
        )

        override fun newArray(size: Int): Array<FashionItemSearchV3Data?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Prints, for example, FashionItemSearchV3Data(data=null, error=...) using each nested
     * object's own toString.
     */
    override fun toString(): String = buildString {
        append("FashionItemSearchV3Data(data=").append(data).append(", error=").append(error).append(')')
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data.writeToParcel(out, flags)
        }
        // The error flag is written even when data is absent, so a parcel with neither field holds
        // two zero ints.
        if (error == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            error.writeToParcel(out, flags)
        }
    }
}
