/*
 * Holds an optional integer sex that Moshi maps to the JSON key "sex" and that can be sent through
 * an Android Parcel. writeToParcel and Creator.createFromParcel must handle the field in the same
 * order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CoordinateScreenV1InfoRequestCommonParams(
    @Json(name = "sex") val sex: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateScreenV1InfoRequestCommonParams> = Creator()
    }

    class Creator : Parcelable.Creator<CoordinateScreenV1InfoRequestCommonParams> {
        override fun createFromParcel(
            parcel: Parcel
        ): CoordinateScreenV1InfoRequestCommonParams {
            // A leading 0 means null, and no value follows it. Any other flag means the next int
            // is the value, so the ints 1, 3 restore sex = 3.
            return CoordinateScreenV1InfoRequestCommonParams(
                sex = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CoordinateScreenV1InfoRequestCommonParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (sex == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sex)
        }
    }
}
