/*
 * Carries a response that may hold data, an error, both or neither, and writes it into a Parcel
 * with one presence flag for each part. createFromParcel reads the data flag and its payload
 * before the error flag, matching the write order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * レスポンス返却項目
 */
data class BasketWrapperInfo(
    @Json(name = "data")
    val data: BasketWrapperInfoData? = null,
    @Json(name = "error")
    val error: CommonErrorResponseCodeMessage? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data.writeToParcel(out, flags)
        }

        // The error flag comes after all of data's bytes; with data null and error present, the
        // stream holds 0, then 1, then the error fields.
        if (error == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            error.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<BasketWrapperInfo> {
        override fun createFromParcel(parcel: Parcel): BasketWrapperInfo {
            return BasketWrapperInfo(
                data = if (parcel.readInt() == 0) null else BasketWrapperInfoData.CREATOR.createFromParcel(
                    parcel
                ),
                error = if (parcel.readInt() == 0) null else CommonErrorResponseCodeMessage.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<BasketWrapperInfo?> {
            return arrayOfNulls(size)
        }
    }
}
