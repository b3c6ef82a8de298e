/*
 * Holds the optional UnregisterFavoriteItemInfo from a response body, read by Moshi from the key
 * unregisterFavoriteItemInfo. The Parcelable form is a presence flag followed, when the value
 * exists, by that object's own fields; createFromParcel reads the flag and delegates to
 * UnregisterFavoriteItemInfo.CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class UnRegisterFavoriteItemResponseBody(

    @Json(name = "unregisterFavoriteItemInfo")
    val unregisterFavoriteItemInfo: UnregisterFavoriteItemInfo? = null

) : Parcelable {

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<UnRegisterFavoriteItemResponseBody> {

        /**
         * A flag of 0 gives a body with no info; any non-zero flag means the nested fields follow.
         */
        override fun createFromParcel(source: Parcel) = UnRegisterFavoriteItemResponseBody(
            if (source.readInt() == 0) {
                null
            } else {
                UnregisterFavoriteItemInfo.CREATOR.createFromParcel(source)
            }
        )

        override fun newArray(size: Int): Array<UnRegisterFavoriteItemResponseBody?> =
            arrayOfNulls(size)
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {

        // A presence flag precedes the nested value
        if (unregisterFavoriteItemInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Passes the same flags down so the nested object writes under the same options.
            unregisterFavoriteItemInfo.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnRegisterFavoriteItemResponseBody> =
            Creator()
    }
}
