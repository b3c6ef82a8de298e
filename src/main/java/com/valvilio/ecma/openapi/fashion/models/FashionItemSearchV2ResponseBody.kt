/*
 * Wraps an optional FashionItemSearchV2Data, mapped by Moshi to the JSON key "itemSearchInfo", and
 * makes it parcelable. The parcel holds one presence int, followed by the nested object's data
 * only when that int is 1.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionItemSearchV2ResponseBody(
    @Json(name = "itemSearchInfo") val itemSearchInfo: FashionItemSearchV2Data? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<FashionItemSearchV2ResponseBody> {
        /**
         * A nonzero flag triggers the nested CREATOR; zero leaves itemSearchInfo null.
         */
        override fun createFromParcel(parcel: Parcel): FashionItemSearchV2ResponseBody = FashionItemSearchV2ResponseBody(
            itemSearchInfo = if (parcel.readInt() != 0) FashionItemSearchV2Data.CREATOR.createFromParcel(parcel) else null
        )

        override fun newArray(size: Int): Array<FashionItemSearchV2ResponseBody?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (itemSearchInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            itemSearchInfo.writeToParcel(out, flags)
        }
    }
}
