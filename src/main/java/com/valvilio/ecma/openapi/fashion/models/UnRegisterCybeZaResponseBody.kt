/*
 * Wraps an optional UnregisterCybeZaInfo under the JSON key unregisterCybeZaInfo and parcels it as
 * a presence int plus that object's own data. createFromParcel reads the same int and delegates to
 * UnregisterCybeZaInfo.CREATOR, so the nested class decides how much of the parcel the payload
 * takes.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

public data class UnRegisterCybeZaResponseBody(

    @Json(name = "unregisterCybeZaInfo")
    public val unregisterCybeZaInfo: UnregisterCybeZaInfo? = null

) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A lone 0 marks absence, and a 1 is followed directly by the nested fields.
        if (unregisterCybeZaInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            unregisterCybeZaInfo.writeToParcel(dest, flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<UnRegisterCybeZaResponseBody> = object : Parcelable.Creator<UnRegisterCybeZaResponseBody> {
            override fun createFromParcel(source: Parcel): UnRegisterCybeZaResponseBody = UnRegisterCybeZaResponseBody(
                if (source.readInt() == 0) {
                    null
                } else {
                    UnregisterCybeZaInfo.CREATOR.createFromParcel(source)
                }
            )
            // Returns an array of the requested size filled with nulls.
            override fun newArray(size: Int): Array<UnRegisterCybeZaResponseBody?> = arrayOfNulls(size)
        }
    }
}
