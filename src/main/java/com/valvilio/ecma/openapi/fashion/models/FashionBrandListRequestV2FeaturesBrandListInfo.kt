/*
 * Wraps the optional params of the request's brandListInfo so they can go into JSON through Moshi
 * and through an Android Parcel. Writing puts down a 0 or 1 presence flag and then the params' own
 * fields. CREATOR reads them back in that same order. Any change to the order on one side has to
 * be made on the other, or the following fields are read from the wrong slots.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionBrandListRequestV2FeaturesBrandListInfo(
    @Json(name = "params") public val params: FashionBrandListRequestV2FeaturesBrandListInfoParams? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // When params is null, only the flag 0 is written. When it is present, 1 is followed by
        // the params fields.
        if (params == null) {
            dest.writeInt(
                0,
            )
        } else {
            dest.writeInt(
                1,
            )
            params.writeToParcel(
                dest,
                flags,
            )
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<FashionBrandListRequestV2FeaturesBrandListInfo> =
            object : Parcelable.Creator<FashionBrandListRequestV2FeaturesBrandListInfo> {
                override fun createFromParcel(source: Parcel):
                    FashionBrandListRequestV2FeaturesBrandListInfo {
                    // A flag of 0 gives null and nothing more is read. Any other value means the
                    // params fields come next.
                    val params: FashionBrandListRequestV2FeaturesBrandListInfoParams? =
                        if (source.readInt() == 0) {
                            null
                        } else {
                            FashionBrandListRequestV2FeaturesBrandListInfoParams.CREATOR.createFromParcel(
                                source,
                            )
                        }
                    return FashionBrandListRequestV2FeaturesBrandListInfo(
                        params = params,
                    )
                }

                // Gives an array of the requested size with every element null.
                override fun newArray(size: Int): Array<FashionBrandListRequestV2FeaturesBrandListInfo?> =
                    arrayOfNulls(size)
            }
    }
}
