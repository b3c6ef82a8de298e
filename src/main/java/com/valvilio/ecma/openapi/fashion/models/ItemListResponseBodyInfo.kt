/*
 * Pairs the item list payload with an error object. Both are nullable, so either, both or neither
 * may be present. The parcel layout is the data marker, then the data contents, then the error
 * marker, then the error contents, and createFromParcel reads these in the same sequence.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class ItemListResponseBodyInfo(
    @Json(name = "data") val data: FashionItemListData? = null,
    @Json(name = "error") val error: ErrorResponseCodeMessage? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
        // The error marker comes after the whole of data's contents, so the reader must finish
        // data before reading it. For example, data null and error present gives 0, 1, then the
        // error's contents.
        if (error == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            error.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<ItemListResponseBodyInfo> {
        /**
         * Named arguments evaluate top to bottom, so data is read before error, matching the write
         * order.
         */
        override fun createFromParcel(parcel: Parcel): ItemListResponseBodyInfo = ItemListResponseBodyInfo(
            data = if (parcel.readInt() == 0) null else FashionItemListData.CREATOR.createFromParcel(parcel),
            error = if (parcel.readInt() == 0) null else ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<ItemListResponseBodyInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemListResponseBodyInfo> = Creator()
    }
}
