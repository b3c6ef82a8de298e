/*
 * Holds an optional UnRegisterFavoriteItemData and an optional ErrorResponseCodeMessage, mapped by
 * Moshi from the keys data and error, and makes them Parcelable. writeToParcel lays out data's
 * flag and payload, then error's flag and payload, and CREATOR reads them back positionally in
 * that order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

public data class UnregisterFavoriteItemInfo(

    @Json(name = "data")
    public val `data`: UnRegisterFavoriteItemData? = null,
    @Json(name = "error")
    public val error: ErrorResponseCodeMessage? = null,

) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (`data` == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            `data`.writeToParcel(dest, flags)
        }
        // The error flag is written only after data's payload, so a reader must finish reading the
        // data object before it reaches this int.
        if (error == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            error.writeToParcel(dest, flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<UnregisterFavoriteItemInfo> = object : Parcelable.Creator<UnregisterFavoriteItemInfo> {
            // Nothing forces exactly one field to be set: flags 1 and 1 restore both fields, and
            // flags 0 and 0 restore an instance with both null.
            override fun createFromParcel(source: Parcel): UnregisterFavoriteItemInfo = UnregisterFavoriteItemInfo(
                if (source.readInt() == 0) { 
                    null 
                } else { 
                    UnRegisterFavoriteItemData.CREATOR.createFromParcel(
                        source
                    )
                },
                if (source.readInt() == 0) { 
                    null 
                } else { 
                    ErrorResponseCodeMessage.CREATOR.createFromParcel(
                        source
                    )
                },

            )

            override fun newArray(size: Int): Array<UnregisterFavoriteItemInfo?> = arrayOfNulls(size)
        }
    }
}
