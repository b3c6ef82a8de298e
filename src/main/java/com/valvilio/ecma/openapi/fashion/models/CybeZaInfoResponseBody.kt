/*
 * Wraps an optional CybeZaInfoList as the JSON "cybeZaInfo" field and makes it parcelable. The
 * nested list writes and reads its own data through its CREATOR, after a presence flag.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CybeZaInfoResponseBody(
    @Json(name = "cybeZaInfo") val cybeZaInfo: CybeZaInfoList? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A leading int marks presence. 0 means null and nothing else is written. Otherwise the list's
     * own parcel data follows, read back by CybeZaInfoList.CREATOR.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.cybeZaInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.cybeZaInfo.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<CybeZaInfoResponseBody> {
        /**
         * Reads the presence int first. A 0 yields null without touching further data, and any
         * other value hands the parcel to CybeZaInfoList.CREATOR at that position.
         */
        override fun createFromParcel(parcel: Parcel): CybeZaInfoResponseBody {
            return CybeZaInfoResponseBody(
                if (parcel.readInt() == 0) null else CybeZaInfoList.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<CybeZaInfoResponseBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Static field so CybeZaResponse and Android can reach this creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CybeZaInfoResponseBody> = Creator()
    }
}
