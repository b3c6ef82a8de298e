/*
 * Wraps one response: an optional item list under "data" and an optional error under "error",
 * either of which may be absent. Each nested object goes into a Parcel behind a 1/0 presence flag,
 * data before error, and CREATOR reads them back in that same order, so both sides must change
 * together.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class ItemDetailsData(
    @param:Json(name = "data")
    val data: ItemDetailsList? = null,
    @param:Json(name = "error")
    val error: ErrorResponseCodeMessage? = null,
): Parcelable {
    override fun describeContents(): Int = 0
    override fun toString(): String {
        return buildString {
            append("ItemDetailsData(data=")
            append(data)
            append(", error=")
            append(error)
            append(')')
        }
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (data != null) {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        // The error flag is written after the whole data object, so if the reader mis-sized the
        // data block it would take those bytes for this flag.
        if (error != null) {
            dest.writeInt(1)
            error.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }
    companion object CREATOR : Parcelable.Creator<ItemDetailsData> {
        override fun createFromParcel(parcel: Parcel): ItemDetailsData {
            return ItemDetailsData(
                data = if (parcel.readInt() == 0) null else ItemDetailsList.CREATOR.createFromParcel(parcel),
                error = if (parcel.readInt() == 0) null else ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel),
            )
        }
        override fun newArray(size: Int): Array<ItemDetailsData?> {
            return arrayOfNulls(size)
        }
    }
}
