/*
 * Carries the optional sizeListInfo of a size list reply and copies it through a Parcel as a 0 or
 * 1 presence int followed, on 1, by the nested SizeListV1Data record. Reading must follow the same
 * order, because the nested creator reads the bytes right after the flag.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * レスポンスボディー
 */
public data class SizeListV1ResponseBody(
    @param:Json(name = "sizeListInfo")
    val sizeListInfo: SizeListV1Data? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (sizeListInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            sizeListInfo.writeToParcel(out, flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<SizeListV1ResponseBody> = Creator()
    }

    public class Creator :
        Parcelable.Creator<SizeListV1ResponseBody> {
        override fun createFromParcel(parcel: Parcel): SizeListV1ResponseBody {
            // A flag of 0 gives a body with no sizeListInfo, the same as a JSON reply without that
            // key.
            val sizeListInfo = if (parcel.readInt() == 0) null else
                SizeListV1Data.CREATOR.createFromParcel(parcel)
            return SizeListV1ResponseBody(
                sizeListInfo
            )
        }

        override fun newArray(size: Int): Array<SizeListV1ResponseBody?> = arrayOfNulls(size)
    }
}
