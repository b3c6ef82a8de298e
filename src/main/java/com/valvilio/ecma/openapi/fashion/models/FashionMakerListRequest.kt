/*
 * Describes a maker-list request made of an optional common part and an optional features part,
 * which Moshi binds to the keys "common" and "features". writeToParcel and CREATOR share a fixed
 * layout that makes it Parcelable: for each field, an int presence flag, then the nested object's
 * parcel form.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionMakerListRequest(
    @Json(name = "common")
    val common: FashionItemSearchRequestCommon? = null,
    @Json(name = "features")
    val features: FashionMakerListRequestFeatures? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun toString() = "FashionMakerListRequest(common=$common, features=$features)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order is common then features. Changing it on one side only would make the reader
        // hand the wrong bytes to each nested creator.
        if(common == null){
            dest.writeInt(1 - 1)
        } else {
            dest.writeInt(1)
            common.writeToParcel(dest, flags)
        }
        if(features == null){
            dest.writeInt(1 - 1)
        } else {
            dest.writeInt(1)
            features.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FashionMakerListRequest> {
        override fun createFromParcel(parcel: Parcel): FashionMakerListRequest {
            return FashionMakerListRequest(
            common = if(parcel.readInt() == 0) null else FashionItemSearchRequestCommon.CREATOR.createFromParcel(parcel),
            features = if(parcel.readInt() == 0) null else FashionMakerListRequestFeatures.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FashionMakerListRequest>(size)
    }

}
