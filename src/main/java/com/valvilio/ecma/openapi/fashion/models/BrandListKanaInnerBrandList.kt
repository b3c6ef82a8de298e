/*
 * Holds one brand entry decoded by Moshi from the JSON keys of the same names, and carries it
 * across Android components as a Parcelable. writeToParcel lays the six fields out in declaration
 * order, and Creator.createFromParcel reads them back in that same order. Adding or reordering a
 * field therefore means changing both methods together. The nullable newOpen uses an int presence
 * marker so that null, false and true all survive the round trip.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class BrandListKanaInnerBrandList(
    @Json(name = "brandCd")
    val brandCd: kotlin.String? = null,
    @Json(name = "brandName")
    val brandName: kotlin.String? = null,
    @Json(name = "brandNameUpper")
    val brandNameUpper: kotlin.String? = null,
    @Json(name = "brandNameKana")
    val brandNameKana: kotlin.String? = null,
    @Json(name = "brandUrl")
    val brandUrl: kotlin.String? = null,
    @Json(name = "newOpen")
    val newOpen: kotlin.Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brandCd)
        parcel.writeString(brandName)
        parcel.writeString(brandNameUpper)
        parcel.writeString(brandNameKana)
        parcel.writeString(brandUrl)
        // presence flag followed by the value
        when (newOpen) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // For example, false writes 1 then 0, true writes 1 then 1, and null writes only
                // the single 0 above.
                parcel.writeInt(if (newOpen) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        // Returns 0 because no field holds a file descriptor.
        return 0
    }

    class Creator : Parcelable.Creator<BrandListKanaInnerBrandList> {
        override fun createFromParcel(parcel: Parcel): BrandListKanaInnerBrandList {
            return BrandListKanaInnerBrandList(
                brandCd = parcel.readString(),
                brandName = parcel.readString(),
                brandNameUpper = parcel.readString(),
                brandNameKana = parcel.readString(),
                brandUrl = parcel.readString(),
                newOpen = when (parcel.readInt()) {
                    // A zero marker means no value int follows, so only one int is consumed; any
                    // other marker consumes the value, where any nonzero value reads as true.
                    0 -> null
                    else -> parcel.readInt() != 0
                }
            )
        }

        override fun newArray(size: Int): Array<BrandListKanaInnerBrandList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandListKanaInnerBrandList> = Creator()
    }
}
