/*
 * Models a request with two optional sections, "common" and "features", mapped from JSON by Moshi,
 * and lets it pass through an Android Parcel. writeToParcel puts a presence marker before each
 * section and hands off to that section's own writer. Creator reads the sections back in the same
 * order, so the writer and the reader must be changed together.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class MyPageInfoRequest(
    @Json(name = "common")
    val common: MyPageInfoRequestCommon? = null,
    @Json(name = "features")
    val features: MyPageInfoRequestFeatures? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        common?.let {
            // Marker 1 tells the reader that a nested object follows. Marker 0 means null, and
            // nothing else is written for that field.
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        features?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<MyPageInfoRequest> {
        override fun createFromParcel(parcel: Parcel): MyPageInfoRequest {
            return MyPageInfoRequest(
                if (parcel.readInt() == 0) null else MyPageInfoRequestCommon.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else MyPageInfoRequestFeatures.CREATOR.createFromParcel(
                    parcel
                ),
            )
        }

        override fun newArray(size: Int): Array<MyPageInfoRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyPageInfoRequest> = Creator()
    }
}
