/*
 * Pairs an optional result payload with an optional error and parcels both by writing a presence
 * int before each nested object's own parcel data. createFromParcel checks each marker and hands
 * the parcel straight to the matching CREATOR. That CREATOR must consume exactly what the type's
 * writeToParcel wrote, or the error field would read misaligned bytes.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcelable

data class RegisterCybeZaInfo(
    @Json(name = "data")
    val data : RegisterCybeZaData? = null,
    @Json(name = "error")
    val error : ErrorResponseCodeMessage? = null,
    ) : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
            if (data == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The nested object writes inline into the same parcel, right after its marker.
                data.writeToParcel(dest, flags)
            }
            if (error == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                error.writeToParcel(dest, flags)
            }
        }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<RegisterCybeZaInfo>
            = object : Parcelable.Creator<RegisterCybeZaInfo> {
                override fun createFromParcel(inParcel: android.os.Parcel): RegisterCybeZaInfo = RegisterCybeZaInfo(
                    if (inParcel.readInt() == 0) null else RegisterCybeZaData.CREATOR.createFromParcel(inParcel),
                    if (inParcel.readInt() == 0) null else ErrorResponseCodeMessage.CREATOR.createFromParcel(inParcel),
                )
                override fun newArray(size: Int): Array<RegisterCybeZaInfo?> = arrayOfNulls(size)
            }
        }
}
