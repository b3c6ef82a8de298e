/*
 * Bundles a request's common and features sections, both optional, into one parcelable object.
 * writeToParcel emits a marker and payload for common first, then for features, and CREATOR reads
 * them back in that order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class CybeZaInfoRequest(  @Json(name = "common") val common: CybeZaInfoRequestCommon? = null,  @Json(name = "features") val features: CybeZaInfoRequestFeatures? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a marker: 0 for null, 1 for present
        val currentCommon = this.common
        if (currentCommon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The common section writes two string lists with no marker of its own, so its CREATOR
            // must read both of them before the features marker is reached.
            currentCommon.writeToParcel(parcel, flags)
        }
        val currentFeatures = this.features
        if (currentFeatures == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currentFeatures.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CybeZaInfoRequest> {
        override fun createFromParcel(parcel: Parcel): CybeZaInfoRequest {
            return CybeZaInfoRequest(
                if (parcel.readInt() == 0) null else CybeZaInfoRequestCommon.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) CybeZaInfoRequestFeatures.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<CybeZaInfoRequest?> {
            return arrayOfNulls(size)
        }
    }
}
