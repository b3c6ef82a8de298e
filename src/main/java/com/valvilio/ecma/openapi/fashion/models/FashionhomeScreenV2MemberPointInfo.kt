/*
 * Holds a response that carries an optional data payload and an optional error, with JSON keys
 * mapped by Moshi. It can also be sent through an Android Parcel. Each part goes into the parcel
 * after a presence flag. The Creator reverses this by reading a flag, then the part only if the
 * flag is nonzero.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionhomeScreenV2MemberPointInfo(
    @Json(name = "data") val data: HomeScreenV2MemberPointInfoDataList? = null,
    @Json(name = "error") val error: ErrorResponseCodeMessage? = null,
) : Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each field is preceded by a presence flag: 0 for null, 1 for a value.
        if(data == null){ parcel.writeInt(0)} else{parcel.writeInt(1); data.writeToParcel(parcel, flags)}
        if(error == null){ parcel.writeInt(0)} else{parcel.writeInt(1); error.writeToParcel(parcel, flags)}
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FashionhomeScreenV2MemberPointInfo> {
        override fun createFromParcel(parcel: Parcel): FashionhomeScreenV2MemberPointInfo {
            // If the parcel holds 1 with data, then 0, the result has data and a null error. Both
            // parts can be null or both can be set, because the code does not tie them together.
            return FashionhomeScreenV2MemberPointInfo(
                if(parcel.readInt() == 0) {null} else {HomeScreenV2MemberPointInfoDataList.CREATOR.createFromParcel(parcel)},
                if(parcel.readInt() == 0) {null} else {ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel)},
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<FashionhomeScreenV2MemberPointInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionhomeScreenV2MemberPointInfo> = Creator()
    }
}
