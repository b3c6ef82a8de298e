/*
 * Response envelope that pairs a required status string with an optional body, decoded by Moshi
 * and parceled for Android. The status is written first as a plain string, then a 0/1 flag, then
 * the body when it is present.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * @param status ステータス
 */
data class MyPageScreenLoggedOutInfoRes(

    @Json(name = "status")
    val status: String,

    @Json(name = "body")
    val body: MyPageScreenLoggedOutInfoResponse? = null

) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        if (body == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            body.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MyPageScreenLoggedOutInfoRes> {
        override fun createFromParcel(parcel: Parcel): MyPageScreenLoggedOutInfoRes {
            // The !! turns a null string read from the parcel into a NullPointerException, because
            // status is non-null. writeToParcel always writes a non-null status, so parcels it
            // wrote read back without this failure.
            return MyPageScreenLoggedOutInfoRes(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else MyPageScreenLoggedOutInfoResponse.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<MyPageScreenLoggedOutInfoRes?> {
            return arrayOfNulls(size)
        }
    }

}
