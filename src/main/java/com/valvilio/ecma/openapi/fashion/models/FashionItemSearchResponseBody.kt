/*
 * Wraps optional item search info for JSON mapping and Parcel transfer. In the Parcel this is a
 * single int flag, 0 for null and 1 otherwise, followed by the nested object's own fields when it
 * is present.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionItemSearchResponseBody(
    @Json(name = "itemSearchInfo") val itemSearchInfo: FashionItemSearchData? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FashionItemSearchResponseBody> {
            // A nonzero flag means the nested object's fields come next, and its CREATOR reads
            // them from the same Parcel.
            override fun createFromParcel(source: Parcel): FashionItemSearchResponseBody = FashionItemSearchResponseBody(
                if (source.readInt() == 0) null else FashionItemSearchData.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<FashionItemSearchResponseBody?> = kotlin.arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (itemSearchInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            itemSearchInfo.writeToParcel(dest, flags)
        }
    }
}
