/*
 * Models an optional request wrapper whose single nested params object Moshi maps to the JSON key
 * "params", and copies it through an Android Parcel. writeToParcel writes a 0/1 presence int
 * before the nested object's fields, and Creator reads that int first to decide whether to rebuild
 * the nested object.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionMakerListRequestParams(
    @Json(name = "params")
    val params: FashionMakerListRequestParamsParams? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        params.let { params ->
            if (params == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                params.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<FashionMakerListRequestParams> {
        override fun createFromParcel(parcel: Parcel) = FashionMakerListRequestParams(
            parcel.readInt().let { if (it == 0) null else FashionMakerListRequestParamsParams.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int) = arrayOfNulls<FashionMakerListRequestParams>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionMakerListRequestParams> = Creator()
    }
}
