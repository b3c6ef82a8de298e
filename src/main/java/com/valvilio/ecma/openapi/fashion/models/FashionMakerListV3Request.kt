/*
 * Models a request body with two optional nested parts, which Moshi maps to the JSON keys common
 * and features. As a Parcelable, writeToParcel and CREATOR.createFromParcel must agree on order: a
 * flag int, then the nested object, first for common and then for features.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * Maker list request.
 */
data class FashionMakerListV3Request(
    @Json(name="common")
    val common: FashionItemSearchRequestCommon? = null,
    @Json(name="features")
    val features: FashionMakerListV3RequestFeatures? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable field is written as a presence flag followed by its contents
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the compiler smart-cast to non-null in the else branch.
        val common = this.common
        if (common == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            common.writeToParcel(parcel, flags)
        }
        val features = this.features
        if (features == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            features.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FashionMakerListV3Request> {
            // Fields are read back in write order. A flag of 0 yields null; any other value reads
            // the nested object. For example, a request with only features set reads 0, then 1 and
            // the features data.
            override fun createFromParcel(parcel: Parcel) = FashionMakerListV3Request(
                if (parcel.readInt() == 0) null else FashionItemSearchRequestCommon.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) FashionMakerListV3RequestFeatures.CREATOR.createFromParcel(parcel) else null
            )

            override fun newArray(size: Int) = arrayOfNulls<FashionMakerListV3Request?>(size)
        }
    }

}
