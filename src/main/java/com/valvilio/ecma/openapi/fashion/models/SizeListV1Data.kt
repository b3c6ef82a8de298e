/*
 * Wraps a size-list response in which the data and error parts are each optional. Each nested
 * object is written as a presence flag, 1 or 0, and only when the flag is 1 is it followed by the
 * object's own fields. createFromParcel reads each flag first and calls the nested CREATOR only
 * when the flag is nonzero, so the order must match on both sides: data first, then error.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class SizeListV1Data(
    @Json(name = "data") val `data`: SizeListV1List? = null,
    @Json(name = "error") val `error`: ErrorResponseCodeMessage? = null,
) : Parcelable {
    class Creator : Parcelable.Creator<SizeListV1Data> {
        override fun createFromParcel(parcel: Parcel): SizeListV1Data =
            SizeListV1Data(
                `data` = if (0 != parcel.readInt()) SizeListV1List.CREATOR.createFromParcel(parcel) else null,
                `error` = if (0 != parcel.readInt()) ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel) else null,
            )

        override fun newArray(size: Int): Array<SizeListV1Data?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null field takes a single int, so a reader that skipped the flag would misread every
        // field after it.
        if (`data` == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            `data`!!.writeToParcel(parcel, flags)
        }
        if (`error` == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            `error`!!.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SizeListV1Data> = Creator()
    }
}
