/*
 * Carries an optional data payload and an optional error, which Moshi binds to the JSON keys
 * "data" and "error", and moves them through an Android Parcel. writeToParcel and CREATOR share
 * one layout: for each field an int flag, then the nested payload only when that flag is 1.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class FashionCategoryListAll (
    @Json(name = "data")
    val data: FashionCategoryListInfoData? = null,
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
        val CREATOR = object : Parcelable.Creator<FashionCategoryListAll> {
            // Reads the flags in the same order they were written; a data flag of 0 consumes no
            // payload, so the next int read is the error flag.
            override fun createFromParcel(parcel: Parcel): FashionCategoryListAll = FashionCategoryListAll(
                if (parcel.readInt() == 0) null else FashionCategoryListInfoData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<FashionCategoryListAll?> = arrayOfNulls(size)
        }
    }
}
