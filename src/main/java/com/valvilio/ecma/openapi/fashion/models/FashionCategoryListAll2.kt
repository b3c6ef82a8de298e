/*
 * Wraps an optional FashionCategoryListInfoData2 and an optional error, mapped by Moshi from
 * "data" and "error", in a Parcelable. Each field is written as a presence int and, when that int
 * is 1, the nested object's own parcel payload.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class FashionCategoryListAll2 (
    @Json(name = "data")
    val data: FashionCategoryListInfoData2? = null,
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The field order here, data then error, must match the argument order in createFromParcel, or
     * the reader would take payload bytes as flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (error != null) {
            parcel.writeInt(1)
            error.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FashionCategoryListAll2> {
            override fun createFromParcel(parcel: Parcel): FashionCategoryListAll2 = FashionCategoryListAll2(
                if (parcel.readInt() == 0) null else FashionCategoryListInfoData2.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<FashionCategoryListAll2?> = arrayOfNulls(size)
        }
    }
}
