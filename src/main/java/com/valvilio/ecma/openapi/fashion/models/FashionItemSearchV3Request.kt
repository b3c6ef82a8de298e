/*
 * Wraps the common part and the feature part of a search request, so that Moshi can map them from
 * JSON keys and Android can pass the request through a Parcel. Each part is written as a 0/1
 * presence int followed, when 1, by that part's own parcel layout. createFromParcel reads the two
 * parts back in the same order, common first.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

public data class FashionItemSearchV3Request(
    @param:Json(name = "common")
    public val common: FashionItemSearchRequestCommon? = null,
    @param:Json(name = "features")
    public val features: FashionItemSearchV3RequestFeatures? = null
) : Parcelable {
    public class Creator : Parcelable.Creator<FashionItemSearchV3Request> {
        override fun createFromParcel(parcel: Parcel): FashionItemSearchV3Request = FashionItemSearchV3Request(
            common = if (parcel.readInt() == 0) {
                null
            } else {
                FashionItemSearchRequestCommon.CREATOR.createFromParcel(parcel)
            },
            features = if (parcel.readInt() == 0) {
                null
            } else {
                FashionItemSearchV3RequestFeatures.CREATOR.createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int): Array<FashionItemSearchV3Request?> = arrayOfNulls(size)

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Common must be written before features, because the reader takes the first flag for
            // common; swapping the blocks would hand each CREATOR the other part's data.
            if (common == null) {
                writeInt(0)
            } else {
                writeInt(1)
                common.writeToParcel(this, flags)
            }
            if (features == null) {
                writeInt(0)
            } else {
                writeInt(1)
                features.writeToParcel(this, flags)
            }
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<FashionItemSearchV3Request> = Creator()

    }
}
