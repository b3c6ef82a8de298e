/*
 * Holds one named content entry, two optional strings mapped from JSON, and copies it through an
 * Android Parcel.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class MyPageScreenLoggedOutInfoContentsInner(
    @Json(name = "contentName") val contentName: String? = null,
    @Json(name = "content") val content: String? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order must match createFromParcel, contentName then content; both are plain strings,
        // so a swap would go unnoticed and silently exchange the values.
        parcel.writeString(contentName)
        parcel.writeString(content)
    }

    companion object CREATOR : Parcelable.Creator<MyPageScreenLoggedOutInfoContentsInner> {
        override fun createFromParcel(parcel: Parcel): MyPageScreenLoggedOutInfoContentsInner {
            return MyPageScreenLoggedOutInfoContentsInner(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<MyPageScreenLoggedOutInfoContentsInner?> = arrayOfNulls(size)
    }
}
