/*
 * Bundles a common section and a features section into a shop news request body, which Moshi maps
 * under the keys common and features, and writes both into a Parcel. Each nested object sits
 * behind its own presence int, with common first, so a null part is skipped without losing
 * position in the parcel.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionShopNewsRequest(
    @Json(name = "common")
    val common: FashionBrandListRequestCommon? = null,
    @Json(name = "features")
    val features: FashionShopNewsRequestFeatures? = null
): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        if(common == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            common.writeToParcel(out, flags)
        }
        if(features == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            features.writeToParcel(out, flags)
        }
    }
    class Creator : Parcelable.Creator<FashionShopNewsRequest> {
        override fun createFromParcel(parcel: Parcel): FashionShopNewsRequest {
            // Kotlin evaluates arguments left to right, so the common flag and its object are read
            // before the features flag, matching the write order.
            return FashionShopNewsRequest(if(parcel.readInt() == 0) null else FashionBrandListRequestCommon.CREATOR.createFromParcel(parcel), if(parcel.readInt() == 0) null else FashionShopNewsRequestFeatures.CREATOR.createFromParcel(parcel))
        }
        override fun newArray(size: Int) = arrayOfNulls<FashionShopNewsRequest?>(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionShopNewsRequest> = Creator()
    }
}
