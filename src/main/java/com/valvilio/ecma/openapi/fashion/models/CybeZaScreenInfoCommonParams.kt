/*
 * Holds optional include and exclude string lists under their JSON keys and parcels them as two
 * string lists in a fixed order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CybeZaScreenInfoCommonParams(
    @Json(name = "include") val include: List<String>? = null,
    @Json(name = "exclude") val exclude: List<String>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Null lists are recorded by writeStringList itself, so no presence flag precedes them.
        out.writeStringList(this.include)
        out.writeStringList(this.exclude)
    }

    class Creator : Parcelable.Creator<CybeZaScreenInfoCommonParams> {
        override fun createFromParcel(parcel: Parcel): CybeZaScreenInfoCommonParams {
            return CybeZaScreenInfoCommonParams(
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<CybeZaScreenInfoCommonParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CybeZaScreenInfoCommonParams> = Creator()
    }
}
