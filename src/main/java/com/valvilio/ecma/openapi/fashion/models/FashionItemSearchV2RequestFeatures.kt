/*
 * Wraps an optional itemSearchInfo block, mapped by Moshi to the JSON key "itemSearchInfo", and
 * lets it travel through an Android Parcel. writeToParcel and CREATOR.createFromParcel must follow
 * the same order: a presence int, then the nested object's own parcel data.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionItemSearchV2RequestFeatures(
    @Json(name = "itemSearchInfo") val itemSearchInfo: FashionItemSearchV2RequestItemSearchInfo? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<FashionItemSearchV2RequestFeatures> {
        /**
         * Any nonzero flag means the nested object's data follows; 0 yields null without reading
         * further.
         */
        override fun createFromParcel(parcel: Parcel): FashionItemSearchV2RequestFeatures = FashionItemSearchV2RequestFeatures(
            itemSearchInfo = if (parcel.readInt() != 0) FashionItemSearchV2RequestItemSearchInfo.CREATOR.createFromParcel(parcel) else null
        )

        override fun newArray(size: Int): Array<FashionItemSearchV2RequestFeatures?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writing 0 for null lets the reader skip the nested read.
        if (itemSearchInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            itemSearchInfo.writeToParcel(out, flags)
        }
    }
}
