/*
 * Has the same response shape as the other list wrappers but is typed to
 * FashionCategoryListInfoData1, with Moshi mapping "data" and "error" and Parcelable carrying
 * both. Each field is parcelled as a 1 or 0 presence int, followed only for 1 by the nested
 * object's own writeToParcel output.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class FashionCategoryListAll1 (
    @Json(name = "data")
    val data: FashionCategoryListInfoData1? = null,
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * If both fields are null the parcel gets 0, 0; if data is present and error is null it gets
     * 1, the data payload, then 0.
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
        val CREATOR = object : Parcelable.Creator<FashionCategoryListAll1> {
            override fun createFromParcel(parcel: Parcel): FashionCategoryListAll1 = FashionCategoryListAll1(
                if (parcel.readInt() == 0) null else FashionCategoryListInfoData1.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<FashionCategoryListAll1?> = arrayOfNulls(size)
        }
    }
}
