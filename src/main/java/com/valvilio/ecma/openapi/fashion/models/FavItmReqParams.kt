/*
 * Wraps optional request params under the JSON key "params" and makes them Parcelable.
 * writeToParcel writes 0 for null, or 1 followed by the params, and createFromParcel reads that
 * flag first, building params only when it is nonzero.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FavItmReqParams (
    @Json(name = "params")
val params : FavItmReqParamsParams? = null
    ):Parcelable {

companion object CREATOR : Parcelable.Creator<FavItmReqParams> {
        override fun createFromParcel(parcel: Parcel): FavItmReqParams {
            // A null params round-trips as a single 0 int.
            return FavItmReqParams(
                FavItmReqParamsParams.CREATOR.takeIf { parcel.readInt() != 0 }?.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FavItmReqParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (params == null) {
                writeInt(0)
            } else {
                writeInt(1)
                params.writeToParcel(dest, flags)
            }
        }
    }
}
