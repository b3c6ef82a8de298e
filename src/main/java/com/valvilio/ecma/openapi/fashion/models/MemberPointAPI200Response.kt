/*
 * Wraps a successful member-point API reply: a required status string and an optional
 * MemberPointResponseBody. The body is written into the same parcel after a 0 or 1 marker, so
 * reading takes the marker and, only when it is non-zero, lets the body's CREATOR read on from
 * that point.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class MemberPointAPI200Response(

    @Json(name = "status")
    val status: String,

    @Json(name = "body")
    val body: MemberPointResponseBody? = null

) : Parcelable {

    /**
     * readString returns a nullable type, so !! fits it to the non-null status, which
     * writeToParcel always writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let {  MemberPointResponseBody.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        if(body == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            body.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberPointAPI200Response> {
        override fun createFromParcel(parcel: Parcel): MemberPointAPI200Response {
            return MemberPointAPI200Response(parcel)
        }

        override fun newArray(size: Int): Array<MemberPointAPI200Response?> {
            return arrayOfNulls(size)
        }
    }
}
