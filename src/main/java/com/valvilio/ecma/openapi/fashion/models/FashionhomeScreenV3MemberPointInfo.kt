/*
 * Wraps an optional block of point data and an optional error, as they appear in JSON, and parcels
 * both. Each one is written as an int 0 when null, or as a 1 followed by the nested object's own
 * parcel form. createFromParcel consumes the two flags in that same order, so any change to one
 * side must be mirrored on the other.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class FashionhomeScreenV3MemberPointInfo(
    @Json(name = "data") val data: HomeScreenV3MemberPointInfoDataList? = null,
    @Json(name = "error") val error: ErrorResponseCodeMessage? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (data == null) out.writeInt(0) else {
            out.writeInt(1)
            data.writeToParcel(out, flags)
        }
        if (error == null) out.writeInt(0) else {
            out.writeInt(1)
            error.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<FashionhomeScreenV3MemberPointInfo> {
        override fun createFromParcel(parcel: Parcel): FashionhomeScreenV3MemberPointInfo {
            // The data object is rebuilt through parcelize's parcelableCreator and the error
            // through its CREATOR field. Either route must consume exactly the bytes its
            // writeToParcel produced, or the error flag is taken from the wrong position.
            return FashionhomeScreenV3MemberPointInfo(
                if (parcel.readInt() == 0) null else parcelableCreator<HomeScreenV3MemberPointInfoDataList>().createFromParcel(parcel), 
                if (parcel.readInt() == 0) null else ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel)
            )
        }
        override fun newArray(size: Int): Array<FashionhomeScreenV3MemberPointInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionhomeScreenV3MemberPointInfo> = Creator()
    }
}
