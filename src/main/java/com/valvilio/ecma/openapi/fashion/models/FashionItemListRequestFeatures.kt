/*
 * Models the itemListInfo part of an item list request, mapped to JSON by Moshi and passed between
 * Android components as a Parcel. writeToParcel and Creator.createFromParcel must keep the same
 * field order, because a Parcel carries no field names.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionItemListRequestFeatures(
        @Json(name = "itemListInfo")
        val itemListInfo: FashionItemListRequestItemListInfo? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 1 or 0 marker comes before the nested value so that the reader can rebuild null
        // without reading further. createFromParcel checks only for 0.
        if (itemListInfo != null) {
            out.writeInt(1)
            itemListInfo.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<FashionItemListRequestFeatures> {
        override fun createFromParcel(parcel: Parcel) =
                FashionItemListRequestFeatures(
                        if (parcel.readInt() == 0) null else com.valvilio.ecma.openapi.fashion.models.FashionItemListRequestItemListInfo.CREATOR.createFromParcel(parcel)
                )
        override fun newArray(size: Int) = arrayOfNulls<FashionItemListRequestFeatures>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionItemListRequestFeatures> = Creator()
    }
}
