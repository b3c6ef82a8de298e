package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * Parcels as one int marker, followed by the nested value only when present, so an absent
 * cybeZaInfo takes just four bytes.
 */
data class CybeZaInfoRequestFeatures(  @Json(name = "cybeZaInfo") val cybeZaInfo: CybeZaInfoRequestFeaturesCybeZaInfo? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A marker of 0 stands for null, 1 for a present value
        val currentCybeZaInfo = this.cybeZaInfo
        if (currentCybeZaInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currentCybeZaInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CybeZaInfoRequestFeatures> {
        override fun createFromParcel(parcel: Parcel): CybeZaInfoRequestFeatures {
            return CybeZaInfoRequestFeatures(
                if (parcel.readInt() == 0) null else CybeZaInfoRequestFeaturesCybeZaInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CybeZaInfoRequestFeatures?> {
            return arrayOfNulls(size)
        }
    }
}
