/*
 * Holds a category name and code, mapped from JSON by Moshi and flattened into a Parcel as two
 * strings, name first.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class CategoryDetails(

    @Json(name = "categoryName")
    val categoryName: String,

    @Json(name = "categoryCode")
    val categoryCode: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(categoryName)
        out.writeString(categoryCode)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CategoryDetails> {
        /**
         * Reads the name and then the code, mirroring writeToParcel; the !! throws if either
         * string was written as null.
         */
        override fun createFromParcel(parcel: Parcel): CategoryDetails =
            CategoryDetails(parcel.readString()!!, parcel.readString()!!)
        override fun newArray(size: Int): Array<CategoryDetails?> = arrayOfNulls(size)
    }
}
