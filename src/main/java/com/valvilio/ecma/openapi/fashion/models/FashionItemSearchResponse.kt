/*
 * Holds a search response's status text and an optional body, read from JSON by Moshi under the
 * Json names, and lets it travel between Android components in a Parcel. writeToParcel and CREATOR
 * must keep the same field order, since the Parcel stores no field names.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionItemSearchResponse(
    @Json(name = "status") val status: String,
    @Json(name = "body") val body: FashionItemSearchResponseBody? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FashionItemSearchResponse> {
            // Reads status first and then the body flag, in the order writeToParcel wrote them;
            // the !! throws if the status string read back is null.
            override fun createFromParcel(source: Parcel): FashionItemSearchResponse = FashionItemSearchResponse(
                source.readString()!!,
                if (source.readInt() == 0) null else FashionItemSearchResponseBody.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<FashionItemSearchResponse?> = kotlin.arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        // A 0 or 1 flag comes before the body so the reader knows whether body fields follow.
        if (body == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            body.writeToParcel(dest, flags)
        }
    }
}
