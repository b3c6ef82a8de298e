/*
 * Models one API result holding an optional data part and an optional error part, read from the
 * JSON keys "data" and "error" through Moshi. writeToParcel stores each field as an int flag
 * followed by its payload when present. CREATOR.createFromParcel reads them back in the same
 * order, so the two methods must change together.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionhomeScreenV4EvleRaInfo(
    /* 	結果情報 */
    @param:Json(name = "data")
    val `data`: FashionhomeScreenV4EvleRaInfoData? = null,
    @param:Json(name = "error")
    val `error`: ErrorResponseCodeMessage? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // A 0 flag tells the reader to skip the nested creator; for instance, data null with error
        // set writes 0, then 1, then the error's own fields.
        if (`data` == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            `data`.writeToParcel(parcel, flags)
        }
        if (`error` == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            `error`.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FashionhomeScreenV4EvleRaInfo> {
        override fun createFromParcel(parcel: Parcel): FashionhomeScreenV4EvleRaInfo {
            return FashionhomeScreenV4EvleRaInfo(
                `data` =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        FashionhomeScreenV4EvleRaInfoData.createFromParcel(
                            parcel,
                        )
                    },
                `error` =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel)
                    },
            )
        }
        override fun newArray(size: Int): Array<FashionhomeScreenV4EvleRaInfo?> {
            return arrayOfNulls(size)
        }
    }
}
