/*
 * Wraps a request made of an optional common block and an optional features block, which Moshi
 * serialises under "common" and "features" and which can be passed through an Android Parcel. Each
 * block is written as a presence flag followed, when present, by the block's own parcel layout.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CoordinateScreenV1InfoRequest(

    @param:Json(name = "common")
    val common: CoordinateScreenV1InfoRequestCommon? = null,

    @param:Json(name = "features")
    val features: CoordinateScreenV1InfoRequestFeatures? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A present nested object writes flag 1 and then delegates to its own writeToParcel with
        // the same flags, so its fields follow inline in the parcel.
        common.let { parcelItem -> if (parcelItem == null) out.writeInt(0) else { out.writeInt(1); parcelItem.writeToParcel(out, flags)} }
        features.let { parcelItem -> if (parcelItem == null) out.writeInt(0) else { out.writeInt(1); parcelItem.writeToParcel(out, flags)} }
    }

    class Creator : Parcelable.Creator<CoordinateScreenV1InfoRequest> {
        override fun createFromParcel(parcel: Parcel): CoordinateScreenV1InfoRequest = CoordinateScreenV1InfoRequest(
            common = when (parcel.readInt()) {
                0 -> null
                else -> CoordinateScreenV1InfoRequestCommon.CREATOR.createFromParcel(parcel)
            },
            features = when (parcel.readInt()) {
                0 -> null
                else -> CoordinateScreenV1InfoRequestFeatures.CREATOR.createFromParcel(parcel)
            },
        )
        override fun newArray(size: Int): Array<CoordinateScreenV1InfoRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateScreenV1InfoRequest> = Creator()
    }
}
