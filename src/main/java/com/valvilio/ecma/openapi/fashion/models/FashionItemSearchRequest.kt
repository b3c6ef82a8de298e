/*
 * Holds a search request made of an optional common part and an optional features part, and moves
 * it through a Parcel. Each part is written as a 0/1 presence flag followed by the part's own
 * fields inline, common first. createFromParcel reads the flags and parts in that same order,
 * using each part's CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionItemSearchRequest(

    @Json(name = "common")
    val common: FashionItemSearchRequestCommon? = null,

    @Json(name = "features")
    val features: FashionItemSearchRequestFeatures? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (common == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            common.writeToParcel(out, flags)
        }
        if (features == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            features.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FashionItemSearchRequest> = object : Parcelable.Creator<FashionItemSearchRequest> {
            override fun createFromParcel(parcel: Parcel): FashionItemSearchRequest {
                // Named arguments are still evaluated in source order, so the flag and fields of
                // common are consumed before those of features. Swapping the arguments would
                // misread the parcel.
                return FashionItemSearchRequest(common = if (parcel.readInt() == 0) null else FashionItemSearchRequestCommon.CREATOR.createFromParcel(parcel), features = if (parcel.readInt() == 0) null else FashionItemSearchRequestFeatures.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<FashionItemSearchRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

}
