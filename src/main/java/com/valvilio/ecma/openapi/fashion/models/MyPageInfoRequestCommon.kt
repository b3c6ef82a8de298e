/*
 * Holds optional include and exclude string lists, mapped from JSON keys of the same names, and
 * writes them to a Parcel as two string lists in field order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class MyPageInfoRequestCommon(
    @Json(name = "include")
    val include: List<String>? = null,
    @Json(name = "exclude")
    val exclude: List<String>? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No presence marker is needed here. writeStringList records a null list itself, and
        // createStringArrayList returns null for it. This only works while include stays first and
        // exclude second on both sides.
        parcel.writeStringList(include)
        parcel.writeStringList(exclude)
    }

    class Creator : Parcelable.Creator<MyPageInfoRequestCommon> {
        override fun createFromParcel(parcel: Parcel): MyPageInfoRequestCommon {
            return MyPageInfoRequestCommon(
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
            )
        }

        override fun newArray(size: Int): Array<MyPageInfoRequestCommon?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyPageInfoRequestCommon> = Creator()
    }
}
