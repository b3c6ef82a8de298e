/*
 * Holds an optional nested FavshopReqParams that Moshi binds from JSON and that hand-written
 * methods copy across Android Parcels. The writer and the Creator must agree on one layout: an int
 * flag of 0 or 1, then the nested object's own bytes only when the flag is 1. If either side
 * changes, the other must change with it.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class RegisterCybeZaRequestFeatures (

    @Json(name = "registerCybeZaInfo")    val registerCybeZaInfo: FavshopReqParams? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag comes first, then the nested object if there is one
        if (registerCybeZaInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            registerCybeZaInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterCybeZaRequestFeatures> = Creator()
    }

    class Creator : Parcelable.Creator<RegisterCybeZaRequestFeatures> {
        override fun createFromParcel(parcel: Parcel): RegisterCybeZaRequestFeatures {
            // A flag of 0 gives null and reads nothing more. Any other value reads the nested
            // object through FavshopReqParams' own creator, so its writer and reader must consume
            // the same bytes.
            return RegisterCybeZaRequestFeatures(
                if (parcel.readInt() == 0) null else parcelableCreator<FavshopReqParams>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RegisterCybeZaRequestFeatures?> {
            return arrayOfNulls(size)
        }
    }
}
