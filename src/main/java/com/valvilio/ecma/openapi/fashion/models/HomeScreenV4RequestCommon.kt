/*
 * Shared part of the home screen request: optional params plus include and exclude string lists.
 * The parcel layout is a presence flag, then the params body when present, then include, then
 * exclude. createFromParcel reads in exactly that order, so a new field must be added at the same
 * position on both sides.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * Common request
 *
 * @param params Common request params
 */
data class HomeScreenV4RequestCommon(

    @Json(name = "params")
    val params: HomeScreenV4RequestCommonParams? = null,

    @Json(name = "include")
    val include: List<String>? = null,

    @Json(name = "exclude")
    val exclude: List<String>? = null

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (params == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            params.writeToParcel(dest, flags)
        }
        // writeStringList writes a length of -1 for a null list, and createStringArrayList turns
        // that back into null. Null and empty lists therefore come back as different values.
        dest.writeStringList(include)
        dest.writeStringList(exclude)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<HomeScreenV4RequestCommon> {
            override fun createFromParcel(parcel: Parcel) = HomeScreenV4RequestCommon(
                params = if (parcel.readInt() == 0) null else HomeScreenV4RequestCommonParams.CREATOR.createFromParcel(parcel),
                include = parcel.createStringArrayList(),
                exclude = parcel.createStringArrayList(),
            )
            override fun newArray(size: Int) = arrayOfNulls<HomeScreenV4RequestCommon?>(size)
        }
    }
}
