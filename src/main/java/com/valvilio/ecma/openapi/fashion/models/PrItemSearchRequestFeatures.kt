/*
 * Carries an optional PrItemSearchRequestInfo that Moshi maps to JSON and that Android can pass
 * between components as a Parcelable. writeToParcel writes a presence flag and then hands off to
 * the nested object's own writeToParcel. Creator reads the flag back in the same order and calls
 * the nested CREATOR, so the writer and the reader must be changed together.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * Encapsulates the features of a search request
 * @param prItemSearchInfo Encapsulates the search params along with include/exclude tags
 */
data class PrItemSearchRequestFeatures(
    @Json(name = "prItemSearchInfo")
    val prItemSearchInfo: PrItemSearchRequestInfo? = null

) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {

        // prItemSearchInfo (PrItemSearchRequestInfo)
        if (prItemSearchInfo == null) {
            // A 0 flag marks a null field, and on reading it the Creator returns null without
            // consuming any more of the parcel.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            prItemSearchInfo.writeToParcel(out, flags)
        }

    }

    class Creator : Parcelable.Creator<PrItemSearchRequestFeatures> {
        override fun createFromParcel(parcel: Parcel): PrItemSearchRequestFeatures {
            return PrItemSearchRequestFeatures(


                // prItemSearchInfo (PrItemSearchRequestInfo)
                if (parcel.readInt() == 0) null else PrItemSearchRequestInfo.CREATOR.createFromParcel(parcel)

            )
        }

        override fun newArray(size: Int): Array<PrItemSearchRequestFeatures?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrItemSearchRequestFeatures> = Creator()
    }
}
