/*
 * Wraps a response as an optional data payload and an optional error. Each is parcelled as an int
 * marker and then, only when present, the nested object's own parcel form. createFromParcel reads
 * the markers in the same order that writeToParcel writes them.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class CybeZaInfoList(  @Json(name = "data") val `data`: CybeZaInfoData? = null,  @Json(name = "error") val error: ErrorResponseCodeMessage? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a marker: 0 for null, 1 for present
        val currentData = this.`data`
        if (currentData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested writer must write exactly what its CREATOR reads back, or the error
            // marker below is read from the wrong offset.
            currentData.writeToParcel(parcel, flags)
        }
        val currentError = this.error
        if (currentError == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currentError.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CybeZaInfoList> {
        override fun createFromParcel(parcel: Parcel): CybeZaInfoList {
            return CybeZaInfoList(
                if (parcel.readInt() == 0) null else CybeZaInfoData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<CybeZaInfoList?> {
            return arrayOfNulls(size)
        }
    }
}
