/*
 * Holds member point data, an error code and message, or both, each optional, as decoded by Moshi
 * from the "data" and "error" keys. The parcel layout is two flagged sections in fixed order, data
 * then error. createFromParcel evaluates its constructor arguments left to right, which keeps its
 * reads in step with writeToParcel.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionHomescreenMemberPointInfo(
        @Json(name = "data")
                val `data`: HomeScreenMemberPointInfoDataList? = null,
        @Json(name = "error")
                val error: ErrorResponseCodeMessage? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.`data` == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.`data`.writeToParcel(out, flags)
        }
        // The error flag is written even when data was null, so the reader always finds exactly
        // two flags.
        if (this.error == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.error.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<FashionHomescreenMemberPointInfo> {
        override fun createFromParcel(parcel: Parcel): FashionHomescreenMemberPointInfo = FashionHomescreenMemberPointInfo(
                if (parcel.readInt() == 0) null else com.valvilio.ecma.openapi.fashion.models.HomeScreenMemberPointInfoDataList.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else com.valvilio.ecma.openapi.fashion.models.ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<FashionHomescreenMemberPointInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionHomescreenMemberPointInfo> = Creator()
    }
}
