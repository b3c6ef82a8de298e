/*
 * Represents a response envelope holding either or both of a CybeZaScreenInfoData payload and an
 * ErrorResponseCodeMessage, and parcels each behind its own 1 or 0 flag, data first, then error.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CybeZaScreenInfoList(
    @Json(name = "data")
    val data: CybeZaScreenInfoData? = null,

    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null,
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Both fields are written independently, so a parcel may carry data and error together; for an
     * error alone the stream starts with 0, then 1 and the error's fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (data != null){
            out.writeInt(1)
            data.writeToParcel(out, flags)
        }else{
            out.writeInt(0)
        }
        if (error != null){
            out.writeInt(1)
            error.writeToParcel(out, flags)
        }else{
            out.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<CybeZaScreenInfoList> {
        override fun createFromParcel(parcel: Parcel): CybeZaScreenInfoList {
            return CybeZaScreenInfoList(
                data = if (parcel.readInt() == 0) null else CybeZaScreenInfoData.CREATOR.createFromParcel(parcel),
                error = if (parcel.readInt() == 0) null else ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CybeZaScreenInfoList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CybeZaScreenInfoList> = Creator()
    }
}
