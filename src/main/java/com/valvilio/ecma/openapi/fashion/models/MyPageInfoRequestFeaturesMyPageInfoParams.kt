/*
 * Carries one optional action string, taken from the JSON key "action". It is the innermost object
 * of the request tree and is parcelled with no marker.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class MyPageInfoRequestFeaturesMyPageInfoParams(
    @Json(name = "action")
    val action: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, and readString in Creator returns null for it. So a missing
        // action makes the round trip without a separate marker.
        parcel.writeString(action)
    }

    class Creator : Parcelable.Creator<MyPageInfoRequestFeaturesMyPageInfoParams> {
        override fun createFromParcel(parcel: Parcel): MyPageInfoRequestFeaturesMyPageInfoParams {
            return MyPageInfoRequestFeaturesMyPageInfoParams(
                parcel.readString(
                )
            )
        }

        override fun newArray(size: Int): Array<MyPageInfoRequestFeaturesMyPageInfoParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyPageInfoRequestFeaturesMyPageInfoParams> = Creator()
    }
}
