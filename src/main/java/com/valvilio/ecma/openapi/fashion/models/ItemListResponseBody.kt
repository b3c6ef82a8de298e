/*
 * Top-level wrapper for an item list response that holds only the optional itemListInfo object. In
 * its parcel form, one int marker is written, followed by the nested info's own parcel data when
 * the marker is 1.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class ItemListResponseBody(@Json(name = "itemListInfo") val itemListInfo: ItemListResponseBodyInfo? = null) :
    Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (itemListInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            itemListInfo.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<ItemListResponseBody> {
        /**
         * A marker of 0 gives a body with a null itemListInfo. Any other value passes the rest of
         * the parcel to ItemListResponseBodyInfo.CREATOR.
         */
        override fun createFromParcel(parcel: Parcel): ItemListResponseBody = ItemListResponseBody(
            itemListInfo = if (parcel.readInt() == 0) null else ItemListResponseBodyInfo.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<ItemListResponseBody?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemListResponseBody> = Creator()
    }
}
