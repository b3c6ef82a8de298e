/*
 * Wraps an optional benefits-status payload and an optional error code and message, mapped by
 * Moshi from the "data" and "error" keys, either or both of which may be null. Parceling writes
 * data and then error, each as a 0/1 presence int followed by the nested object's fields.
 * createFromParcel reads them back in that same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class MyPageScreenBenefitsStatusInfoResponseBody (

    @Json(name = "data")
    val data: MyPageScreenBenefitsStatusMyPageScreenInfoData? = null,

    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null

) : Parcelable {
    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable field: presence flag, then the nested parcelable
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data.writeToParcel(out, flags)
        }
        if (error == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            error.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MyPageScreenBenefitsStatusInfoResponseBody> {
        override fun createFromParcel(parcel: Parcel): MyPageScreenBenefitsStatusInfoResponseBody {
            // Kotlin evaluates named arguments in the order they are written, so data's flag and
            // body are consumed before error's flag; swapping the two lines would misread the
            // parcel.
            return MyPageScreenBenefitsStatusInfoResponseBody(
                data = if (parcel.readInt() == 0) null else MyPageScreenBenefitsStatusMyPageScreenInfoData.CREATOR.createFromParcel(parcel),
                error = if (parcel.readInt() == 0) null else ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MyPageScreenBenefitsStatusInfoResponseBody?> {
            return arrayOfNulls(size)
        }
    }
}
