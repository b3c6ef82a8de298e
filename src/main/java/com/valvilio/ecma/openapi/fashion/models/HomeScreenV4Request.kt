/*
 * Top-level home screen request body, mapped to the JSON keys "common" and "features" by Moshi and
 * parcelled by hand. Each optional child is written as an int flag, 0 for null and 1 for present,
 * followed by the child's own body; createFromParcel reads the same sequence in the same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * The data class representing an HomeScreenV4Request
 *
 */
data class HomeScreenV4Request(

    @Json(name = "common")
    val common: HomeScreenV4RequestCommon? = null,

    @Json(name = "features")
    val features: HomeScreenV4RequestFeatures? = null

) : Parcelable {

    override fun describeContents() = 0

    /**
     * The flag must come before the child's body so the reader knows whether to call that child's
     * CREATOR. Common must stay before features, or the stream falls out of step with the reader.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (common == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            common.writeToParcel(dest, flags)
        }
        if (features == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            features.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<HomeScreenV4Request> {
            override fun createFromParcel(parcel: Parcel) = HomeScreenV4Request(
                common = if (parcel.readInt() == 0) null else HomeScreenV4RequestCommon.CREATOR.createFromParcel(parcel),
                features = if (parcel.readInt() == 0) null else HomeScreenV4RequestFeatures.CREATOR.createFromParcel(parcel),
            )
            override fun newArray(size: Int) = arrayOfNulls<HomeScreenV4Request?>(size)
        }
    }
}
