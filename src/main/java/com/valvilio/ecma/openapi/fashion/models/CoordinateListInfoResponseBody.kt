/*
 * Holds the optional coordinate list inside a response body and parcels it as a presence flag
 * followed, when present, by the list object's own fields written inline.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class CoordinateListInfoResponseBody(
    @Json(name = "coordinateListInfo")
    val coordinateListInfo: CoordinateListInfoList? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) = out.run {
        if (coordinateListInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // This write must come after the 1 flag: createFromParcel reads the flag first and
            // only then lets CoordinateListInfoList.CREATOR read from the same parcel.
            coordinateListInfo.writeToParcel(out, flags)
        }
    }

    companion object {
        
        @Suppress("SAFE_PARCELABLE_FIELD_REQUIRES_EXPLICIT_JVM_FIELD")
        @JvmField
        val CREATOR = object : Parcelable.Creator<CoordinateListInfoResponseBody> {
            override fun createFromParcel(parcel: Parcel) =
                CoordinateListInfoResponseBody(
                    coordinateListInfo =
                        if (parcel.readInt() == 0) {
                            // A 0 flag means writeToParcel wrote nothing further for this field.
                            null
                        } else {
                            CoordinateListInfoList.CREATOR.createFromParcel(parcel)
                        },
                )

            override fun newArray(size: Int) = arrayOfNulls<CoordinateListInfoResponseBody>(size)
        }
    }
}
