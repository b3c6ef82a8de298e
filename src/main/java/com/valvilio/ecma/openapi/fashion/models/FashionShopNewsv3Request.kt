/*
 * Holds a request body with optional common and features parts for JSON through Moshi and for
 * Android parcels. The features part uses the V3 features type. Null parts are written as a single
 * 0, and set parts are written as a 1 followed by their own data. createFromParcel reads them back
 * in the same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionShopNewsv3Request(
    @Json(name = "common")val common: FashionBrandListRequestCommon? = null,
    @Json(name = "features")val features: FashionShopNewsV3RequestFeatures? = null,
) : Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each field is preceded by a presence flag: 0 for null, 1 for a value.
        if(common == null){ parcel.writeInt(0)} else{parcel.writeInt(1); common.writeToParcel(parcel, flags)}
        // features is written after common, and createFromParcel reads them in that order, so
        // swapping these lines would hand the features data to the common reader.
        if(features == null){ parcel.writeInt(0)} else{parcel.writeInt(1); features.writeToParcel(parcel, flags)}
    }

    // Returns 0 because no field is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FashionShopNewsv3Request> {
        override fun createFromParcel(parcel: Parcel): FashionShopNewsv3Request {
            return FashionShopNewsv3Request(
                if(parcel.readInt() == 0) {null} else {FashionBrandListRequestCommon.CREATOR.createFromParcel(parcel)},
                if(parcel.readInt() == 0) {null} else {FashionShopNewsV3RequestFeatures.CREATOR.createFromParcel(parcel)},
            )
        }

        override fun newArray(size: Int): Array<FashionShopNewsv3Request?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so that Android can find the Parcelable creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FashionShopNewsv3Request> = Creator()
    }
}
