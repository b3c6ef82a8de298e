/*
 * Holds a params object plus include and exclude string lists, mapped to JSON keys by Moshi and
 * passed between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must agree on the order: a presence int for params, then the params' own data, then include,
 * then exclude.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CybeZaInfoRequestFeaturesCybeZaInfo(
    @Json(name = "params") val params: CybeZaInfoRequestFeaturesCybeZaInfoParams? = null,
    @Json(name = "include") val include: List<String>? = null,
    @Json(name = "exclude") val exclude: List<String>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The 0 or 1 flag lets the reader know whether params data follows, since the nested
        // object has no null form of its own.
        if (this.params == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.params.writeToParcel(out, flags)
        }
        // writeStringList records a null list distinctly, and createStringArrayList turns it back
        // into null, so no extra flag is needed here.
        out.writeStringList(this.include)
        out.writeStringList(this.exclude)
    }

    class Creator : Parcelable.Creator<CybeZaInfoRequestFeaturesCybeZaInfo> {
        override fun createFromParcel(parcel: Parcel): CybeZaInfoRequestFeaturesCybeZaInfo {
            // Arguments are read in write order. For example, with params null the parcel holds 0
            // followed by the two lists, so the Params creator is skipped.
            return CybeZaInfoRequestFeaturesCybeZaInfo(
                if (parcel.readInt() == 0) null else CybeZaInfoRequestFeaturesCybeZaInfoParams.CREATOR.createFromParcel(
                    parcel
                ), parcel.createStringArrayList(), parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<CybeZaInfoRequestFeaturesCybeZaInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CybeZaInfoRequestFeaturesCybeZaInfo> = Creator()
    }
}
