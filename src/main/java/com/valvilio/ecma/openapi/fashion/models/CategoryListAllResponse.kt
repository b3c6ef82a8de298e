/*
 * Wraps a required status string and an optional body for a Moshi-parsed response, and passes both
 * through a Parcel. The body is stored as a presence int followed by its own parcel data, and
 * createFromParcel reads them back in the same order through CategoryListAllResponseBody.CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CategoryListAllResponse(
    @Json(name = "status")
    val status: String,
    @Json(name = "body")
    val body: CategoryListAllResponseBody? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        // 0 marks a missing body; 1 means the body's fields follow directly in this same parcel.
        if (body == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            body.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryListAllResponse> = object :
            Parcelable.Creator<CategoryListAllResponse> {
            override fun createFromParcel(parcel: Parcel): CategoryListAllResponse {
                // The !! on status throws NullPointerException if the parcel holds a null string
                // in that slot, since status is non-nullable.
                return CategoryListAllResponse(
                        status = parcel.readString()!!,
                        body = if (parcel.readInt() == 0) null else CategoryListAllResponseBody.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<out CategoryListAllResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
