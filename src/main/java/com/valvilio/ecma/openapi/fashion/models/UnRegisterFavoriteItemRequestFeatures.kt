/*
 * Wraps one optional FavItmReqParams, read by Moshi from the key unregisterFavoriteItemInfo.
 * Writing puts a presence flag in the parcel and, when the value exists, lets it write its own
 * fields; reading checks that flag and delegates to FavItmReqParams.CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class UnRegisterFavoriteItemRequestFeatures(

    @Json(name = "unregisterFavoriteItemInfo")
    val unregisterFavoriteItemInfo: FavItmReqParams? = null

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {

        // A presence flag precedes the nested value
        if (unregisterFavoriteItemInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Passes flags unchanged so the nested object follows the same write options.
            unregisterFavoriteItemInfo.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<UnRegisterFavoriteItemRequestFeatures> {

        /**
         * A flag of 0 yields null; any other value means a nested object follows.
         */
        override fun createFromParcel(source: Parcel) =
            UnRegisterFavoriteItemRequestFeatures(
                if (source.readInt() == 0) {
                    null
                } else {
                    FavItmReqParams.CREATOR.createFromParcel(source)
                }
            )

        override fun newArray(size: Int): Array<UnRegisterFavoriteItemRequestFeatures?> =
            arrayOfNulls(size)
    }

    companion object {
        /**
         * Android locates the creator through this static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UnRegisterFavoriteItemRequestFeatures> =
            Creator()
    }
}
