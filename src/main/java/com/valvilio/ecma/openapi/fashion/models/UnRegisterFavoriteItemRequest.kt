/*
 * Bundles two nested objects, common and features, under those JSON keys, and makes the pair
 * Parcelable by nesting each object's own parcel form inside this one. Each field is prefixed with
 * a presence int and then handed to the nested type's writeToParcel or CREATOR. Both sides must
 * therefore agree on the field order and on the nested encodings.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class UnRegisterFavoriteItemRequest(
    @Json(name = "common")
    val common: FashionItemSearchRequestCommon? = null,

    @Json(name = "features")
    val features: UnRegisterFavoriteItemRequestFeatures? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        if (this.common == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes straight into the same parcel with the same flags. No
            // length is recorded, so the reader relies on the nested CREATOR consuming exactly
            // what was written.
            this.common.writeToParcel(parcel, flags)
        }
        if (this.features == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.features.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnRegisterFavoriteItemRequest> =
            object : Parcelable.Creator<UnRegisterFavoriteItemRequest> {
                override fun createFromParcel(parcel: Parcel): UnRegisterFavoriteItemRequest =
                    UnRegisterFavoriteItemRequest(
                        common =
                            run {
                                // Flag 0 means common was null and nothing else was written for
                                // it. Otherwise the nested CREATOR reads its fields before the
                                // features flag is read.
                                if (parcel.readInt() ==
                                    0
                                ) {
                                    null
                                } else {
                                    FashionItemSearchRequestCommon.CREATOR.createFromParcel(
                                        parcel,
                                    )
                                }
                            },
                        features =
                            run {
                                if (parcel.readInt() ==
                                    0
                                ) {
                                    null
                                } else {
                                    UnRegisterFavoriteItemRequestFeatures.CREATOR.createFromParcel(
                                        parcel,
                                    )
                                }
                            },
                    )

                override fun newArray(size: Int): Array<UnRegisterFavoriteItemRequest?> = arrayOfNulls(size)
            }
    }
}
