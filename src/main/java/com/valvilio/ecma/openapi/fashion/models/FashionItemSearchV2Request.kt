/*
 * Builds an item search request from an optional common part and an optional features part, mapped
 * to JSON by Moshi and movable through a Parcel. Each part is written as a 0 or 1 presence int
 * followed by its own fields, common first and features second, and CREATOR reads them back in
 * that same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionItemSearchV2Request(
    @Json(name = "common") val common: FashionItemSearchRequestCommon? = null,
    @Json(name = "features") val features: FashionItemSearchV2RequestFeatures? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FashionItemSearchV2Request> {
            override fun createFromParcel(source: Parcel): FashionItemSearchV2Request = FashionItemSearchV2Request(
                if (source.readInt() == 0) null else FashionItemSearchRequestCommon.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else FashionItemSearchV2RequestFeatures.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<FashionItemSearchV2Request?> = kotlin.arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (common == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object writes straight into this Parcel, so its layout must match what
            // FashionItemSearchRequestCommon.CREATOR reads.
            common.writeToParcel(dest, flags)
        }
        if (features == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            features.writeToParcel(dest, flags)
        }
    }
}
