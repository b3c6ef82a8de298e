/*
 * Holds a request body made of optional common and features parts, which Moshi maps from JSON and
 * Android can parcel. Each part is written as a 0 or 1 flag and then, if present, its own
 * serialized fields, which the matching nested CREATOR reads back.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/** "リクエストボディ" */
data class HomeScreenRequest(
    @Json(name = "common")
    val common: CommonFilter? = null,
    @Json(name = "features")
    val features: HomeScreenRequestFeatures? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * If common is absent and features is present, the parcel holds 0, then 1, then whatever
     * features writes; the reader depends on this exact order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (common == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            common.writeToParcel(parcel, flags)
        }

        if (features == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            features.writeToParcel(parcel, flags)
        }
    }

    internal class Creator : Parcelable.Creator<HomeScreenRequest> {
        override fun createFromParcel(parcel: Parcel): HomeScreenRequest {
            return HomeScreenRequest(
                common = if (parcel.readInt() == 0) null else CommonFilter.CREATOR.createFromParcel(parcel),
                features = if (parcel.readInt() == 0) null else HomeScreenRequestFeatures.CREATOR.createFromParcel(
                    parcel
                ),
            )
        }

        override fun newArray(size: Int): Array<HomeScreenRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeScreenRequest> = Creator()
    }
}
