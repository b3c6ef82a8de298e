/*
 * Wraps an optional maker-list parameter object under the JSON key "makerListInfo". It parcels the
 * object as an int presence flag, followed by the nested object's own parcel form when the flag is
 * 1.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionMakerListRequestFeatures(
    @Json(name = "makerListInfo")
    val makerListInfo: FashionMakerListRequestParams? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun toString() = "FashionMakerListRequestFeatures(makerListInfo=$makerListInfo)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(makerListInfo == null){
            dest.writeInt(1 - 1)
        } else {
            dest.writeInt(1)
            makerListInfo.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FashionMakerListRequestFeatures> {
        override fun createFromParcel(parcel: Parcel): FashionMakerListRequestFeatures {
            // Any flag other than 0 counts as present, and the nested creator then reads the bytes
            // that follow.
            return FashionMakerListRequestFeatures(
            makerListInfo = if(parcel.readInt() == 0) null else FashionMakerListRequestParams.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FashionMakerListRequestFeatures>(size)
    }

}
