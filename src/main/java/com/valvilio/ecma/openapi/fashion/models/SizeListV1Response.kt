/*
 * Wraps a size list reply, a status string that the JSON must supply and an optional body, and
 * copies both through a Parcel in the order status, body flag, body record.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

public data class SizeListV1Response(
    @param:Json(name = "status")
    val status: String,
    @param:Json(name = "body")
    val body: SizeListV1ResponseBody? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        if (body == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            body.writeToParcel(out, flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<SizeListV1Response> = Creator()
    }

    public class Creator :
        Parcelable.Creator<SizeListV1Response> {
        override fun createFromParcel(parcel: Parcel): SizeListV1Response {
            // The !! throws if the parcel holds a null string here; writeToParcel always writes
            // the non-null status, so a parcel it made passes.
            val status = parcel.readString()!!
            val body = if (parcel.readInt() == 0) null else
                SizeListV1ResponseBody.CREATOR.createFromParcel(parcel)
            return SizeListV1Response(
                status, body
            )
        }

        override fun newArray(size: Int): Array<SizeListV1Response?> = arrayOfNulls(size)
    }
}
