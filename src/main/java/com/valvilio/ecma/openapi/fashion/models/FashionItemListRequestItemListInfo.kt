/*
 * Models the itemListInfo object and its optional params, read and written by Moshi under the JSON
 * key "params" and passed as a Parcel. The Creator must read values in the same order that
 * writeToParcel wrote them.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionItemListRequestItemListInfo(
        @Json(name = "params")
        val params: FashionItemListRequestItemListInfoParams? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes 1 and then params, or writes only 0 for null. Any marker other than 0 makes the
        // reader expect params to follow.
        if (params != null) {
            out.writeInt(1)
            params.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<FashionItemListRequestItemListInfo> {
        override fun createFromParcel(parcel: Parcel) =
                FashionItemListRequestItemListInfo(
                        if (parcel.readInt() == 0) null else com.valvilio.ecma.openapi.fashion.models.FashionItemListRequestItemListInfoParams.CREATOR.createFromParcel(parcel)
                )
        override fun newArray(size: Int) = arrayOfNulls<FashionItemListRequestItemListInfo>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionItemListRequestItemListInfo> = Creator()
    }
}
