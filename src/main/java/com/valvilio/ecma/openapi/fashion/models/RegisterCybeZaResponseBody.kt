package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class RegisterCybeZaResponseBody (

    @Json(name = "registerCybeZaInfo")     val registerCybeZaInfo: RegisterCybeZaInfo? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag comes first, then the nested object if there is one
        if (registerCybeZaInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nested bytes go inline with no length prefix, so RegisterCybeZaInfo's reader
            // must consume exactly what it writes here.
            registerCybeZaInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterCybeZaResponseBody> = Creator()
    }

    class Creator : Parcelable.Creator<RegisterCybeZaResponseBody> {
        override fun createFromParcel(parcel: Parcel): RegisterCybeZaResponseBody {
            // Any non-zero flag counts as present, which matches the 1 written for a non-null
            // value; the read order must mirror writeToParcel.
            return RegisterCybeZaResponseBody(
                if (parcel.readInt() == 0) null else RegisterCybeZaInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RegisterCybeZaResponseBody?> {
            return arrayOfNulls(size)
        }

    }
}
