/*
 * Builds an item list request from an optional common section and an optional features section,
 * mapped by Moshi under "common" and "features" and passed between Android components as a
 * Parcelable. Each section is written as a 0/1 flag plus, when present, its own parcel data,
 * common before features, and createFromParcel reads them in that order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionItemListRequest(
        @Json(name = "common")
                val common: FashionItemListRequestCommon? = null,
        @Json(name = "features")
                val features: FashionItemListRequestFeatures? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.common == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.common.writeToParcel(out, flags)
        }
        if (this.features == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.features.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<FashionItemListRequest> {
        /**
         * With only features set, the parcel holds 0, then 1 and the features data, so the first
         * read gives a null common.
         */
        override fun createFromParcel(parcel: Parcel): FashionItemListRequest = FashionItemListRequest(
                if (parcel.readInt() == 0) null else com.valvilio.ecma.openapi.fashion.models.FashionItemListRequestCommon.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else com.valvilio.ecma.openapi.fashion.models.FashionItemListRequestFeatures.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<FashionItemListRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionItemListRequest> = Creator()
    }
}
