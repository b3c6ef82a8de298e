/*
 * Holds an optional CybeZaScreenInfoParams plus include and exclude string lists, mapped from JSON
 * by Moshi, and parcels them in the order params, include, exclude, which createFromParcel follows
 * when reading.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CybeZaScreenInfoFeatureParams(
    @Json(name = "params")
    val params: CybeZaScreenInfoParams? = null,

    @Json(name = "include")
    val include: List<String>? = null,

    @Json(name = "exclude")
    val exclude: List<String>? = null,
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (params != null){
            out.writeInt(1)
            params.writeToParcel(out, flags)
        }else{
            out.writeInt(0)
        }
        // The lists need no presence flag, as Parcel.writeStringList writes -1 for null and
        // createStringArrayList turns that back into null.
        out.writeStringList(include)
        out.writeStringList(exclude)
    }

    class Creator : Parcelable.Creator<CybeZaScreenInfoFeatureParams> {
        override fun createFromParcel(parcel: Parcel): CybeZaScreenInfoFeatureParams {
            return CybeZaScreenInfoFeatureParams(
                params = if (parcel.readInt() == 0) null else parcelableCreator<CybeZaScreenInfoParams>().createFromParcel(parcel),
                include = parcel.createStringArrayList(),
                exclude = parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<CybeZaScreenInfoFeatureParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CybeZaScreenInfoFeatureParams> = Creator()
    }
}
