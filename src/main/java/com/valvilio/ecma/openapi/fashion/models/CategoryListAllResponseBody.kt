/*
 * Wraps one optional categoryListInfo value of type CategoryList, mapped by Moshi from the JSON
 * key of the same name. On a Parcel it is written as a presence int and then, only when present,
 * its own writeToParcel output. createFromParcel reads the flag and calls CategoryList.CREATOR
 * only when the flag is nonzero.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CategoryListAllResponseBody(
    @Json(name = "categoryListInfo")
    val categoryListInfo: CategoryList? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null value writes only the 0 flag, so the parcel holds one int for this object.
        if (categoryListInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            categoryListInfo.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryListAllResponseBody> = object :
            Parcelable.Creator<CategoryListAllResponseBody> {
            override fun createFromParcel(parcel: Parcel): CategoryListAllResponseBody {
                // Any nonzero flag counts as present, and the nested read must start immediately
                // after the flag.
                return CategoryListAllResponseBody(
                        categoryListInfo = if (parcel.readInt() == 0) null else CategoryList.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<out CategoryListAllResponseBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
