/*
 * Holds the same optional data and error parts as CategoryList, with the same parcel layout: a
 * presence int for each part, then that part's fields inline, data first and error second.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class CategoryList1 (

    @Json(name = "data")
    val data: CategoryListData? = null,

    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag: 0 for null, 1 for present
        val data = this.data
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data.writeToParcel(out, flags)
        }
        val error = this.error
        if (error == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            error.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CategoryList1> {
        /**
         * Both tests treat 0 as null and any other value as present. For example, a parcel holding
         * 1, a data record, then 0 yields data with a null error.
         */
        override fun createFromParcel(parcel: Parcel): CategoryList1 = CategoryList1(
            if (parcel.readInt() == 0) null else CategoryListData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel) else null
        )
        override fun newArray(size: Int): Array<CategoryList1?> = arrayOfNulls(size)
    }
}
