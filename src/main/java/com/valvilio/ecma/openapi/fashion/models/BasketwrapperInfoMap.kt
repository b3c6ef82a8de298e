/*
 * Holds one optional string that Moshi maps to the JSON key "from". It flattens that string into
 * an Android Parcel as one value, so the object can be rebuilt on the other side.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class BasketwrapperInfoMap(

    @Json(name = "from")
    val from: String? = null

): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(from)
    }

    companion object {
        /**
         * Android finds the Creator through this static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BasketwrapperInfoMap> = Creator()
    }

    class Creator : Parcelable.Creator<BasketwrapperInfoMap> {
        override fun createFromParcel(parcel: Parcel): BasketwrapperInfoMap {
            return BasketwrapperInfoMap(
                from = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BasketwrapperInfoMap?> {
            return arrayOfNulls(size)
        }
    }
}
