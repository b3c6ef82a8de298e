/*
 * Wraps the single prItemSearchInfo object of a product search response so that Moshi can map its
 * JSON key and Android can pass it through a Parcel. In the parcel, a presence int comes first: 0
 * for null and 1 otherwise. When that int is 1, the nested PrItemSearchResponseInfo's own bytes
 * follow. writeToParcel and the private constructor must keep this order in step.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class PrItemSearchResponseBody (

    @Json(name = "prItemSearchInfo")
    val prItemSearchInfo : PrItemSearchResponseInfo? = null
): Parcelable {

    /**
     * {@inheritDoc}
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrItemSearchResponseBody) return false

        if (prItemSearchInfo != other.prItemSearchInfo) return false
        return true
    }

    /**
     * {@inheritDoc}
     */
    override fun hashCode(): Int {
        // A null field hashes to 0, otherwise to the nested object's hash, so two bodies that
        // equals accepts hash alike.
        var result = prItemSearchInfo?.hashCode() ?: 0
        return result
    }

    /**
     * {@inheritDoc}
     */
    override fun toString(): String {
        return StringBuilder()
            .append("PrItemSearchResponseBody")
            .append('(')
            .append("prItemSearchInfo=$prItemSearchInfo")
            .append(')')
        .toString()
    }

    /**
     * {@inheritDoc}
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * {@inheritDoc}
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null field writes only the 0 marker, so the reader finds no nested bytes after it.
        if (prItemSearchInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            prItemSearchInfo.writeToParcel(dest, flags)
        }

    }

    private constructor(parcel: Parcel) : this (
        prItemSearchInfo = if (parcel.readInt() == 0) {
            null
        } else {
            PrItemSearchResponseInfo.CREATOR.createFromParcel(parcel)
        }
    )

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field Android looks up to
     * rebuild it; createFromParcel hands the parcel to the private constructor.
     */
    companion object CREATOR : Parcelable.Creator<PrItemSearchResponseBody> {

        override fun createFromParcel(parcel: Parcel): PrItemSearchResponseBody {
            return PrItemSearchResponseBody(parcel)
        }

        override fun newArray(size: Int): Array<PrItemSearchResponseBody?> {
            return arrayOfNulls(size)
        }
    }
}
