/*
 * Pairs a required status with an optional CategoryListAllResponseBody1 body, read by Moshi from
 * JSON keys of the same names, and copies both through a Parcel. The status string is written
 * first, then a presence int, then the body's own fields when present. createFromParcel consumes
 * them in that order and hands the rest of the parcel to CategoryListAllResponseBody1.CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CategoryListAllResponse1(
    @Json(name = "status")
    val status: String,
    @Json(name = "body")
    val body: CategoryListAllResponseBody1? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        // Writing 0 for null lets the reader skip the body entirely instead of calling the nested
        // creator.
        if (body == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            body.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryListAllResponse1> = object :
            Parcelable.Creator<CategoryListAllResponse1> {
            override fun createFromParcel(parcel: Parcel): CategoryListAllResponse1 {
                // Reading status with !! fails with NullPointerException when a null string was
                // stored.
                return CategoryListAllResponse1(
                        status = parcel.readString()!!,
                        body = if (parcel.readInt() == 0) null else CategoryListAllResponseBody1.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<out CategoryListAllResponse1?> {
                return arrayOfNulls(size)
            }
        }
    }
}
