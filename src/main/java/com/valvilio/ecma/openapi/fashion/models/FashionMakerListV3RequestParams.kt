/*
 * Holds the optional params object, which Moshi maps to the JSON key "params", and carries it
 * across Parcels. Writing and reading share a flag-then-contents layout, so both sides must change
 * together.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * Parent object for params
 */
data class FashionMakerListV3RequestParams(
    @Json(name="params")
    val params: FashionMakerListV3RequestParamsInfo? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // The nullable field is written as a presence flag followed by its contents
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the compiler smart-cast to non-null when writing the nested object.
        val params = this.params
        if (params == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            params.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FashionMakerListV3RequestParams> {
            // The flag read here must match the int written by writeToParcel, or the following
            // reads go out of step.
            override fun createFromParcel(parcel: Parcel) = FashionMakerListV3RequestParams(
                if (parcel.readInt() == 0) null else FashionMakerListV3RequestParamsInfo.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<FashionMakerListV3RequestParams?>(size)
        }
    }

}
