/*
 * Wraps one optional integer sex value for a request and copies it through a Parcel as a presence
 * int, followed by the value when there is one.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class CoordinateRecommendInfoRequestCommonParams(
    @Json(name = "sex")
    val sex: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // With sex = 2 the method writes 1 then 2, and with null it writes only 0. The marker
        // keeps a real value of 0 apart from absence.
        sex.takeIf { it != null }?.let { t ->
            dest.writeInt(1)
            dest.writeInt(t)
        } ?: dest.writeInt(0)
    }

    class Creator : Parcelable.Creator<CoordinateRecommendInfoRequestCommonParams> {
        override fun createFromParcel(parcel: Parcel): CoordinateRecommendInfoRequestCommonParams {
            return CoordinateRecommendInfoRequestCommonParams(
                sex = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<CoordinateRecommendInfoRequestCommonParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateRecommendInfoRequestCommonParams> = Creator()
    }
}
