/*
 * Wraps an optional data payload and an optional error for one response, and parcels each nested
 * object behind an int flag. writeToParcel writes 0 for a null field, or 1 followed by that
 * object's own fields. createFromParcel reads each flag and only then calls the nested CREATOR, so
 * both sides must keep the data-then-error order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CoodinateCategoryList(
    @Json(name = "data")
    val data: CoodinateCategoryListData? = null,
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {  
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its fields inline, not through writeParcelable, so no class
            // name is stored and the reader must already know the type.
            data.writeToParcel(parcel, flags)
        }
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            error.writeToParcel(parcel, flags)
        }
    }
    override fun describeContents() = 0

    class Creator : Parcelable.Creator<CoodinateCategoryList> {
        /**
         * For example, a response that holds only an error writes 0, then 1, then the error's
         * fields. Reading it gives data as null and the decoded error.
         */
        override fun createFromParcel(
            parcel: Parcel
        ) = CoodinateCategoryList(
            if (parcel.readInt() != 0) CoodinateCategoryListData.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel) else null,
        )

        override fun newArray(
            size: Int
        ) = arrayOfNulls<CoodinateCategoryList>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoodinateCategoryList> = Creator()
    }
}
