/*
 * Wraps one optional nested value, mapped by Moshi from the JSON key unregisterCybeZaInfo, and
 * makes it Parcelable. writeToParcel and CREATOR.createFromParcel must stay mirror images. The
 * value travels as a presence int, followed by the nested object's own parcel data when it is
 * present.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * UnRegisterCybeZaRequestFeatures
 */
public data class UnRegisterCybeZaRequestFeatures(

    @Json(name = "unregisterCybeZaInfo")
    public val unregisterCybeZaInfo: FavShopRequestParams? = null

) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null is written as a single 0 with nothing after it.
        if (unregisterCybeZaInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            unregisterCybeZaInfo.writeToParcel(dest, flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<UnRegisterCybeZaRequestFeatures> = object : Parcelable.Creator<UnRegisterCybeZaRequestFeatures> {
            // Any nonzero flag, not just 1, hands the rest of the stream to the nested CREATOR.
            override fun createFromParcel(source: Parcel): UnRegisterCybeZaRequestFeatures = UnRegisterCybeZaRequestFeatures(
                if (source.readInt() == 0) {
                    null
                } else {
                    FavShopRequestParams.CREATOR.createFromParcel(source)
                }
            )
            override fun newArray(size: Int): Array<UnRegisterCybeZaRequestFeatures?> = arrayOfNulls(size)
        }
    }
}
