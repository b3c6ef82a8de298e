/*
 * Holds the include and exclude string lists for a request, parcelled as two string lists in that
 * order with no null markers.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class CybeZaInfoRequestCommon(  @Json(name = "include") val include: List<String>? = null,  @Json(name = "exclude") val exclude: List<String>? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList stores a null list as a length of -1, which createStringArrayList turns
        // back into null. An empty list comes back as an empty ArrayList.
        parcel.writeStringList(include)
        parcel.writeStringList(exclude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CybeZaInfoRequestCommon> {
        override fun createFromParcel(parcel: Parcel): CybeZaInfoRequestCommon {
            return CybeZaInfoRequestCommon(
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<CybeZaInfoRequestCommon?> {
            return arrayOfNulls(size)
        }
    }
}
