/*
 * Has the same optional data and error fields, JSON keys and Parcel layout as FashionItemRanking,
 * but it is a separate type, and its CREATOR builds only FashionItemRanking1 objects. Either field
 * may be null. Each field travels as a 0 or 1 marker, followed by its value when the marker is 1.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionItemRanking1(
        @Json(name = "data")
        val data: FashionItemRankingData? = null,
        @Json(name = "error")
        val error: ErrorResponseCodeMessage? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (data != null) {
            out.writeInt(1)
            data.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        if (error != null) {
            out.writeInt(1)
            error.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<FashionItemRanking1> {
        /**
         * The argument order fixes the read order: the marker and value for data are read before
         * those for error, matching writeToParcel. For a parcel holding 0 and then 1, data is null
         * and error is rebuilt.
         */
        override fun createFromParcel(parcel: Parcel) =
                FashionItemRanking1(
                        if (parcel.readInt() == 0) null else com.valvilio.ecma.openapi.fashion.models.FashionItemRankingData.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else com.valvilio.ecma.openapi.fashion.models.ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel)
                )
        override fun newArray(size: Int) = arrayOfNulls<FashionItemRanking1>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionItemRanking1> = Creator()
    }
}
