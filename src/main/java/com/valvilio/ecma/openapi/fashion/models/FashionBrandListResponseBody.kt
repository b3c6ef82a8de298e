/*
 * Holds the optional brandListInfo of a response body for Moshi and for Android parceling. A 0 or
 * 1 flag is written first. When the flag is 1, FashionBrandListResponseBodyInfo writes its fields
 * straight after it, and its CREATOR reads them back.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * A body holding only an optional brandListInfo.
 */
data class FashionBrandListResponseBody(
    @Json(name = "brandListInfo") public val brandListInfo: FashionBrandListResponseBodyInfo? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // A null brandListInfo is stored as just the int 0, with nothing after it.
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
        public val CREATOR: Parcelable.Creator<FashionBrandListResponseBody> =
            object : Parcelable.Creator<FashionBrandListResponseBody> {
                override fun createFromParcel(source: Parcel): FashionBrandListResponseBody {
                    // Any nonzero flag passes the following bytes to
                    // FashionBrandListResponseBodyInfo's CREATOR.
                    val brandListInfo: FashionBrandListResponseBodyInfo? = if (source.readInt() == 0) {
                        null
                    } else {
                        FashionBrandListResponseBodyInfo.CREATOR.createFromParcel(
                            source,
                        )
                    }
                    return FashionBrandListResponseBody(
                        brandListInfo = brandListInfo,
                    )
                }

                override fun newArray(size: Int): Array<FashionBrandListResponseBody?> = arrayOfNulls(size)
            }
    }
}
