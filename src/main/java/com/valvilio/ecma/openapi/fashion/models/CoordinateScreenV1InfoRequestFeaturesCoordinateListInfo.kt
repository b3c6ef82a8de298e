/*
 * Describes a list-info request section: optional nested params plus optional include and exclude
 * string lists, each mapped by Moshi to its JSON key. In a parcel, a presence flag and the nested
 * params come first, then the two lists, and createFromParcel reads them in that same sequence.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CoordinateScreenV1InfoRequestFeaturesCoordinateListInfo(
    @Json(name = "params") val params: CoordinateScreenV1InfoRequestFeaturesCoordinateListInfoParams? = null,
    @Json(name = "include") val include: List<String>? = null,
    @Json(name = "exclude") val exclude: List<String>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateScreenV1InfoRequestFeaturesCoordinateListInfo> =
            Creator()
    }

    class Creator :
        Parcelable.Creator<CoordinateScreenV1InfoRequestFeaturesCoordinateListInfo> {
        override fun createFromParcel(
            parcel: Parcel
        ): CoordinateScreenV1InfoRequestFeaturesCoordinateListInfo {
            // params uses an explicit 0/1 flag, but the lists need none because
            // createStringArrayList can itself return null.
            return CoordinateScreenV1InfoRequestFeaturesCoordinateListInfo(
                params = if (parcel.readInt() == 0) null else CoordinateScreenV1InfoRequestFeaturesCoordinateListInfoParams.CREATOR.createFromParcel(
                    parcel
                ),
                include = parcel.createStringArrayList(),
                exclude = parcel.createStringArrayList()
            )
        }

        override fun newArray(
            size: Int
        ): Array<CoordinateScreenV1InfoRequestFeaturesCoordinateListInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (params == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            params.writeToParcel(out, flags)
        }
        // writeStringList records a null list with its own length marker, so include and exclude
        // come back either as null or as their elements in order.
        out.writeStringList(include)
        out.writeStringList(exclude)
    }
}
