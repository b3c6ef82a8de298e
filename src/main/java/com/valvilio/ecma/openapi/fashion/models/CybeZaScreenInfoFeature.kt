/*
 * Wraps an optional CybeZaScreenInfoFeatureParams under the JSON key cybeZaScreenInfo and parcels
 * it as a 1 or 0 flag, followed, when the flag is 1, by the nested object's own fields.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CybeZaScreenInfoFeature(
    @Json(name = "cybeZaScreenInfo")
    val cybeZaScreenInfo: CybeZaScreenInfoFeatureParams? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (cybeZaScreenInfo != null){
            out.writeInt(1)
            cybeZaScreenInfo.writeToParcel(out, flags)
        }else{
            out.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<CybeZaScreenInfoFeature> {
        override fun createFromParcel(parcel: Parcel): CybeZaScreenInfoFeature {
            return CybeZaScreenInfoFeature(
                cybeZaScreenInfo = if (parcel.readInt() == 0) null else CybeZaScreenInfoFeatureParams.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CybeZaScreenInfoFeature?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CybeZaScreenInfoFeature> = Creator()
    }
}
