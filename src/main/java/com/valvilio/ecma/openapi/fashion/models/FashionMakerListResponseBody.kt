/*
 * Wraps an optional maker list info object for a response body and copies it through an Android
 * Parcel. A 0/1 marker is written before the nested object, and Creator reads that marker first to
 * decide whether to call the nested type's CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionMakerListResponseBody(
    @Json(name = "makerListInfo")
    val makerListInfo: FashionMakerListInfo? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        makerListInfo.let { makerListInfo ->
            if (makerListInfo == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                makerListInfo.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<FashionMakerListResponseBody> {
        override fun createFromParcel(parcel: Parcel) = FashionMakerListResponseBody(
            parcel.readInt().let { if (it == 0) null else FashionMakerListInfo.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int) = arrayOfNulls<FashionMakerListResponseBody>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionMakerListResponseBody> = Creator()
    }
}
