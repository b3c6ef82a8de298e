/*
 * Carries the common part of a request: optional params plus include and exclude string lists,
 * named for Moshi and parcelable for Android. The writer emits params behind a presence flag and
 * then both lists, and the Creator reads them back in that same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CoordinateScreenV1InfoRequestCommon(

    @param:Json(name = "params")
    val params: CoordinateScreenV1InfoRequestCommonParams? = null,

    @param:Json(name = "include")
    val include: kotlin.collections.List<kotlin.String>? = null,

    @param:Json(name = "exclude")
    val exclude: kotlin.collections.List<kotlin.String>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        params.let { parcelItem -> if (parcelItem == null) out.writeInt(0) else { out.writeInt(1); parcelItem.writeToParcel(out, flags)} }
        // writeStringList records a null list as length -1, which createStringArrayList reads back
        // as null, so the lists need no extra flag. An empty list round-trips as an empty list.
        out.writeStringList(include)
        out.writeStringList(exclude)
    }

    override fun toString(): String {
        return "CoordinateScreenV1InfoRequestCommon(params=$params, include=$include, exclude=$exclude)"
    }

    class Creator : Parcelable.Creator<CoordinateScreenV1InfoRequestCommon> {
        override fun createFromParcel(parcel: Parcel): CoordinateScreenV1InfoRequestCommon = CoordinateScreenV1InfoRequestCommon(
            params = when (parcel.readInt()) {
                0 -> null
                else -> CoordinateScreenV1InfoRequestCommonParams.CREATOR.createFromParcel(parcel)
            },
            include = parcel.createStringArrayList(),
            exclude = parcel.createStringArrayList(),
        )
        override fun newArray(size: Int): Array<CoordinateScreenV1InfoRequestCommon?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateScreenV1InfoRequestCommon> = Creator()
    }
}
