/*
 * Holds a request body with two optional parts, common and features, named for JSON by Moshi and
 * passable through an Android Parcel. writeToParcel and Creator.createFromParcel must keep the
 * same field order, because the parcel holds only values in sequence and no names.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionShopNewsv2Request(
    @Json(name = "common") val common: FashionBrandListRequestCommon? = null,
    @Json(name = "features") val features: FashionShopNewsV2RequestFeatures? = null,
) : Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each field is preceded by a presence flag: 0 for null, 1 for a value.
        if(common == null){ parcel.writeInt(0)} else{parcel.writeInt(1); common.writeToParcel(parcel, flags)}
        if(features == null){ parcel.writeInt(0)} else{parcel.writeInt(1); features.writeToParcel(parcel, flags)}
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FashionShopNewsv2Request> {
        override fun createFromParcel(parcel: Parcel): FashionShopNewsv2Request {
            // The first readInt is the flag for common and the second is the flag for features. A
            // parcel that starts 0 then 1 gives a null common and a features value read by its own
            // CREATOR.
            return FashionShopNewsv2Request(
                if(parcel.readInt() == 0) {null} else {FashionBrandListRequestCommon.CREATOR.createFromParcel(parcel)},
                if(parcel.readInt() == 0) {null} else {FashionShopNewsV2RequestFeatures.CREATOR.createFromParcel(parcel)},
            )
        }

        override fun newArray(size: Int): Array<FashionShopNewsv2Request?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionShopNewsv2Request> = Creator()
    }
}
