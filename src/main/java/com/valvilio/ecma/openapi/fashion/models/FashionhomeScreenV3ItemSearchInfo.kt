/*
 * Wraps a result that may carry a data payload, an error, both or neither, and parcels it for
 * Android. Each nested object is written inline after its presence flag with no class name. The
 * reader must therefore call the matching type's CREATOR directly and in the same order: data
 * first, then error.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionhomeScreenV3ItemSearchInfo (
    @Json(name="data") val `data`: FashionhomeScreenV3ItemSearchInfoData? = null,
    @Json(name="error") val error: ErrorResponseCodeMessage? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionhomeScreenV3ItemSearchInfo> =
            object : Parcelable.Creator<FashionhomeScreenV3ItemSearchInfo> {
                override fun createFromParcel(parcel: Parcel): FashionhomeScreenV3ItemSearchInfo =
                    FashionhomeScreenV3ItemSearchInfo(
                        `data` = if (parcel.readInt() == 0) null else FashionhomeScreenV3ItemSearchInfoData.CREATOR.createFromParcel(parcel),
                        error = if (parcel.readInt() == 0) null else ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel)
                    )
                override fun newArray(size: Int): Array<FashionhomeScreenV3ItemSearchInfo?> = arrayOfNulls(size)
            }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present).
        if (`data` == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            `data`.writeToParcel(out, flags)
        }
        if (error == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            error.writeToParcel(out, flags)
        }
    }
}
