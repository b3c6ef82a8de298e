/*
 * Holds two optional nested parts decoded from JSON by Moshi and moves them through an Android
 * Parcel. writeToParcel puts a 1 or 0 presence int before each part and lets that part write
 * itself inline. Creator reads the flags in the same order and rebuilds each present part through
 * that type's CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionItemSearchV4Request(

    @Json(name = "common")
    val common: FashionItemSearchRequestCommon? = null,

    @Json(name = "features")
    val features: FashionItemSearchV4RequestFeatures? = null
) : Parcelable {
    /**
     * common must stay before features here and in createFromParcel, since neither part records
     * its length and the reader depends only on position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (common == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            common.writeToParcel(parcel, flags)
        }
        if (features == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            features.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero declares that no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String = buildString {
        append("FashionItemSearchV4Request(")
        append("common=").append(common).append(", ")
        append("features=").append(features)
        append(')')
    }

    class Creator : Parcelable.Creator<FashionItemSearchV4Request> {
        override fun createFromParcel(parcel: Parcel): FashionItemSearchV4Request {
            return FashionItemSearchV4Request(
                common = if (parcel.readInt() == 0) null else FashionItemSearchRequestCommon.CREATOR.createFromParcel(parcel),
                features = if (parcel.readInt() == 0) null else FashionItemSearchV4RequestFeatures.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FashionItemSearchV4Request?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionItemSearchV4Request> = Creator()
    }
}
