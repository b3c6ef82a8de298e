/*
 * Wraps an optional FashionCategoryListInfoData3 and an optional error, mapped by Moshi from
 * "data" and "error", in a Parcelable. Each field is parcelled as a 1 or 0 presence int followed,
 * only for 1, by that object's own payload.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class FashionCategoryListAll3 (
    @Json(name = "data")
    val data: FashionCategoryListInfoData3? = null,
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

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
        val CREATOR = object : Parcelable.Creator<FashionCategoryListAll3> {
            // Each nested creator must consume exactly what its matching writeToParcel produced,
            // because the error flag is read straight after the data payload ends.
            override fun createFromParcel(parcel: Parcel): FashionCategoryListAll3 = FashionCategoryListAll3(
                if (parcel.readInt() == 0) null else FashionCategoryListInfoData3.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<FashionCategoryListAll3?> = arrayOfNulls(size)
        }
    }
}
