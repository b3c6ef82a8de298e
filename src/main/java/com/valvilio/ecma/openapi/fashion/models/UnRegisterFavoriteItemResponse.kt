/*
 * Models an unregister response with a required status string and an optional body, both mapped by
 * Moshi. As a Parcelable it writes the status first, then a presence flag and the body's own
 * fields when present; Creator reads them back in that same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class UnRegisterFavoriteItemResponse(

    @Json(name = "status")
    val status: String,

    @Json(name = "body")
    val body: UnRegisterFavoriteItemResponseBody? = null


) : Parcelable {

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<UnRegisterFavoriteItemResponse> {

        override fun createFromParcel(source: Parcel) =
            UnRegisterFavoriteItemResponse(
                source.readString()!!,
                if (source.readInt() == 0) {
                    null
                } else {
                    UnRegisterFavoriteItemResponseBody.CREATOR.createFromParcel(source)
                }
            )

        override fun newArray(size: Int): Array<UnRegisterFavoriteItemResponse?> =
            arrayOfNulls(size)
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {

        // Written without a flag because the status is never null; the reader relies on it coming
        // first.
        dest.writeString(status)

        // A presence flag precedes the nested body
        if (body == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The body writes its fields right after its presence flag in the same parcel.
            body.writeToParcel(dest, flags)
        }
    }

    companion object {
        /**
         * Android finds the creator through this static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UnRegisterFavoriteItemResponse> =
            Creator()
    }
}
