/*
 * Holds search result data and an error, each optional, as read from JSON. Both are written to a
 * Parcel in a fixed order, data and then error, and each is a 0 or 1 presence int followed by its
 * nested fields. Reading must therefore use up all of data's fields before it reads the error
 * flag.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionItemSearchV2Data(
    @Json(name = "data") val data: FashionItemSearchV2List? = null,
    @Json(name = "error") val error: ErrorResponseCodeMessage? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FashionItemSearchV2Data> {
            // Kotlin evaluates arguments left to right, so data's flag and fields are read before
            // error's, which matches the write order.
            override fun createFromParcel(source: Parcel): FashionItemSearchV2Data = FashionItemSearchV2Data(
                if (source.readInt() == 0) null else FashionItemSearchV2List.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else ErrorResponseCodeMessage.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<FashionItemSearchV2Data?> = kotlin.arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
        if (error == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            error.writeToParcel(dest, flags)
        }
    }
}
