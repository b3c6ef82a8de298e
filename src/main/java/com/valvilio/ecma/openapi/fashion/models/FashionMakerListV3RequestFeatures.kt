/*
 * Wraps an optional makerListInfo object for JSON via Moshi and for Parcel transport.
 * writeToParcel emits a presence int followed by the nested object's own parcel data, and CREATOR
 * reads that same layout back.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionMakerListV3RequestFeatures(
    @Json(name="makerListInfo")
    val makerListInfo: FashionMakerListV3RequestParams? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // The nullable field is written as a presence flag followed by its contents
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val makerListInfo = this.makerListInfo
        if (makerListInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            makerListInfo.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FashionMakerListV3RequestFeatures> {
            // A zero flag produces null without reading further. A nonzero flag hands the parcel,
            // at its current position, to the nested type's creator.
            override fun createFromParcel(parcel: Parcel) = FashionMakerListV3RequestFeatures(
                if (parcel.readInt() == 0) null else FashionMakerListV3RequestParams.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<FashionMakerListV3RequestFeatures?>(size)
        }
    }

}
