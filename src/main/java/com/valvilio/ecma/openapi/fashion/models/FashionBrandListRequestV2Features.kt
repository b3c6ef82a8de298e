/*
 * Holds the optional brandListInfo part of a brand list request, keyed by Moshi under its @Json
 * name, and carries it through an Android Parcel. writeToParcel writes an int presence flag and
 * then lets the nested object write its own fields. CREATOR.createFromParcel reads the flag first,
 * so both sides must keep this order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionBrandListRequestV2Features(
    @Json(name = "brandListInfo") public val brandListInfo: FashionBrandListRequestV2FeaturesBrandListInfo? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // A null brandListInfo writes the single int 0. A present one writes 1, followed directly
        // by the nested object's fields.
        if (brandListInfo == null) {
            dest.writeInt(
                0,
            )
        } else {
            dest.writeInt(
                1,
            )
            brandListInfo.writeToParcel(
                dest,
                flags,
            )
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<FashionBrandListRequestV2Features> =
            object : Parcelable.Creator<FashionBrandListRequestV2Features> {
                override fun createFromParcel(source: Parcel): FashionBrandListRequestV2Features {
                    // The flag has to be read before anything else. Any nonzero value counts as
                    // present and hands the rest of the parcel to the nested CREATOR.
                    val brandListInfo: FashionBrandListRequestV2FeaturesBrandListInfo? =
                        if (source.readInt() == 0) {
                            null
                        } else {
                            FashionBrandListRequestV2FeaturesBrandListInfo.CREATOR.createFromParcel(
                                source,
                            )
                        }
                    return FashionBrandListRequestV2Features(
                        brandListInfo = brandListInfo,
                    )
                }

                // Parcelable needs this to build typed arrays. Every slot starts out null.
                override fun newArray(size: Int): Array<FashionBrandListRequestV2Features?> = arrayOfNulls(size)
            }
    }
}
