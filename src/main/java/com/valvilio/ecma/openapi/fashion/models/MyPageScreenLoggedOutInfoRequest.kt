/*
 * Request model with two optional parts, common attribute filters and feature options, decoded by
 * Moshi and sent through Android Parcels. Each field is written as a 0/1 null flag followed by the
 * nested object's own parcel form, common first and then features.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class MyPageScreenLoggedOutInfoRequest(

    @Json(name = "common")
    val common: MyPageScreenLoggedOutInfoRequestCommon? = null,

    @Json(name = "features")
    val features: MyPageScreenLoggedOutInfoRequestFeatures? = null

) : Parcelable {
    override fun describeContents() = 0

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

    companion object CREATOR : Parcelable.Creator<MyPageScreenLoggedOutInfoRequest> {
        override fun createFromParcel(parcel: Parcel): MyPageScreenLoggedOutInfoRequest {
            // Kotlin evaluates constructor arguments left to right, so the first flag and object
            // read fill common and the next fill features, matching the write order. Swapping the
            // fields on one side only would misread the parcel.
            return MyPageScreenLoggedOutInfoRequest(
                if (parcel.readInt() == 0) null else MyPageScreenLoggedOutInfoRequestCommon.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else MyPageScreenLoggedOutInfoRequestFeatures.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<MyPageScreenLoggedOutInfoRequest?> {
            return arrayOfNulls(size)
        }
    }

}
