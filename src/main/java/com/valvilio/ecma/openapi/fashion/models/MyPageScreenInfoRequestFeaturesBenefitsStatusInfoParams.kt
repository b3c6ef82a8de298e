/*
 * Carries the optional viewType and sortedServices request parameters, mapped from JSON by Moshi
 * and copied through an Android Parcel, with viewType always written and read first.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class MyPageScreenInfoRequestFeaturesBenefitsStatusInfoParams(
    @Json(name = "viewType") val viewType: String? = null,
    @Json(name = "sortedServices") val sortedServices: Boolean? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(viewType)
        // A nullable Boolean takes two ints, a presence flag and then 1 or 0, so null writes [0]
        // and false writes [1, 0].
        if (sortedServices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (sortedServices) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<MyPageScreenInfoRequestFeaturesBenefitsStatusInfoParams> {
        override fun createFromParcel(parcel: Parcel): MyPageScreenInfoRequestFeaturesBenefitsStatusInfoParams {
            return MyPageScreenInfoRequestFeaturesBenefitsStatusInfoParams(parcel.readString(), parcel.run { if (readInt() == 0) null else readInt() != 0 })
        }

        override fun newArray(size: Int): Array<MyPageScreenInfoRequestFeaturesBenefitsStatusInfoParams?> = arrayOfNulls(size)
    }
}
