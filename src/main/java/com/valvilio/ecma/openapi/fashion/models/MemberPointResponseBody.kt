/*
 * Holds an optional MemberPointInfoResponseData under the JSON key memberPointInfo and makes it
 * Parcelable. Its parcel form is a presence flag followed by the nested response's own flags and
 * fields. A full parcel therefore nests down through MemberPointInfoDataList to
 * MemberPointInfoItems.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class MemberPointResponseBody(
    @Json(name = "memberPointInfo")
    val memberPointInfo: MemberPointInfoResponseData? = null
) : Parcelable {
    // A leading int flag tells whether the value follows (0 = null).
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else MemberPointInfoResponseData.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (memberPointInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            memberPointInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets the Android framework recreate instances and arrays of this class from a parcel.
     * newArray only allocates an array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<MemberPointResponseBody> {
        override fun createFromParcel(parcel: Parcel): MemberPointResponseBody {
            return MemberPointResponseBody(parcel)
        }

        override fun newArray(size: Int): Array<MemberPointResponseBody?> {
            return arrayOfNulls(size)
        }
    }
}
