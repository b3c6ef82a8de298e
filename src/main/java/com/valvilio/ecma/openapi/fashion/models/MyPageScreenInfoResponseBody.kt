/*
 * Groups the optional member point and benefits status sections of a screen info response and
 * parcels them as two flagged slots. Each slot is an int, 0 for null or 1 followed by the nested
 * object's own data, so the reader must take them in the same order: member point first, then
 * benefits status.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class MyPageScreenInfoResponseBody(
    @Json(name = "memberPointInfo") val memberPointInfo: MyPageScreenMemberPointInfoResponseBody? = null,
    @Json(name = "benefitsStatusInfo") val benefitsStatusInfo: MyPageScreenBenefitsStatusInfoResponseBody? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (memberPointInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            memberPointInfo.writeToParcel(parcel, flags)
        }
        if (benefitsStatusInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            benefitsStatusInfo.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MyPageScreenInfoResponseBody> {
        override fun createFromParcel(parcel: Parcel): MyPageScreenInfoResponseBody {
            // Each run block reads its flag just before its nested object, so swapping the two
            // arguments would misread the stream.
            return MyPageScreenInfoResponseBody(parcel.run { if (readInt() == 0) null else MyPageScreenMemberPointInfoResponseBody.CREATOR.createFromParcel(parcel) }, parcel.run { if (readInt() == 0) null else MyPageScreenBenefitsStatusInfoResponseBody.createFromParcel(parcel) })
        }

        override fun newArray(size: Int): Array<MyPageScreenInfoResponseBody?> = arrayOfNulls(size)
    }
}
