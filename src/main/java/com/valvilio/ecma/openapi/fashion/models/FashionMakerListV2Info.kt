/*
 * Models a result that may carry data, an error, both or neither, and copies it through an Android
 * Parcel. Each field is written as a 0/1 marker followed by its payload, data before error, and
 * Creator reads the two fields back in that order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionMakerListV2Info(
    @Json(name = "data")
    val `data`: FashionMakerListV2Data? = null,
    @Json(name = "error")
    val error: ErrorResponseCodeMessageV2? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.let { data ->
            if (data == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                data.writeToParcel(parcel, flags)
            }
        }
        // The error marker comes after data's whole payload, so the reader must consume data fully
        // before reading it.
        error.let { error ->
            if (error == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                error.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<FashionMakerListV2Info> {
        override fun createFromParcel(parcel: Parcel) = FashionMakerListV2Info(
            parcel.readInt().let { if (it == 0) null else FashionMakerListV2Data.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else ErrorResponseCodeMessageV2.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int) = arrayOfNulls<FashionMakerListV2Info>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionMakerListV2Info> = Creator()
    }
}
