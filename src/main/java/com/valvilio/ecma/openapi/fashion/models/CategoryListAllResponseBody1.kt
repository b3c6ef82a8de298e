/*
 * Wraps one optional categoryListInfo of type CategoryList1, read from the JSON key of the same
 * name. Parceling writes a 0/1 presence int, followed by the nested value's own writeToParcel data
 * only when present. createFromParcel reads that flag first and calls CategoryList1.CREATOR only
 * if it is nonzero, so both directions stay aligned.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CategoryListAllResponseBody1(
    @Json(name = "categoryListInfo")
    val categoryListInfo: CategoryList1? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writing just 0 for null keeps the byte layout matching the read branch, which then
        // returns null.
        if (categoryListInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            categoryListInfo.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryListAllResponseBody1> = object :
            Parcelable.Creator<CategoryListAllResponseBody1> {
            override fun createFromParcel(parcel: Parcel): CategoryListAllResponseBody1 {
                // The flag read must come before the nested creator call, which consumes the
                // remaining fields of categoryListInfo.
                return CategoryListAllResponseBody1(
                        categoryListInfo = if (parcel.readInt() == 0) null else CategoryList1.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<out CategoryListAllResponseBody1?> {
                return arrayOfNulls(size)
            }
        }
    }
}
