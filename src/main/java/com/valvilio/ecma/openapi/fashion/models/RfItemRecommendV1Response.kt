/*
 * Holds a required status string and an optional body, which Moshi reads from JSON and Android can
 * parcel. writeToParcel writes the status, then a flag, then the body's fields inline. The Creator
 * reads them in the same order and hands the body to that type's own CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class RfItemRecommendV1Response(
    @Json(name = "status")
    val status: String,
    @Json(name = "body")
    val body: RfItemRecommendV1ResponseBody? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        writer: Parcel,
        flags: Int
    ) {
        writer.writeString(status)
        // presence flag, then the body itself
        if (body == null) {
            writer.writeInt(0)
        } else {
            writer.writeInt(1)
            // The body is written with no class name or wrapper, so the reader must already know
            // its type; the Creator calls RfItemRecommendV1ResponseBody.CREATOR directly.
            body.writeToParcel(writer, flags)
        }
    }

    class Creator : Parcelable.Creator<RfItemRecommendV1Response> {
        /**
         * readString()!! throws if the parcel holds a null string there; status is non-null in the
         * constructor, so a parcel written by this class always has one.
         */
        override fun createFromParcel(
            reader: Parcel
        ) = RfItemRecommendV1Response(
            reader.readString()!!,
            if (reader.readInt() == 0) null else RfItemRecommendV1ResponseBody.CREATOR.createFromParcel(reader)
        )

        override fun newArray(size: Int): Array<RfItemRecommendV1Response?> = arrayOfNulls(
            size
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RfItemRecommendV1Response> = Creator()
    }
}
