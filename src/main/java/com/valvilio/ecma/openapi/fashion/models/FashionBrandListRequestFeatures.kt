/*
 * Wraps the optional brandListInfo object under the "features" JSON key. It parcels that object as
 * an int presence flag followed by the child's own data. CREATOR reads the flag first and only
 * then hands off to the child's CREATOR, which keeps the writer and reader aligned.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionBrandListRequestFeatures(

    @Json(name = "brandListInfo")
    val brandListInfo: FashionBrandListRequestFeaturesBrandListInfo? = null

) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * A flag of 0 marks null, and a flag of 1 means the child's fields follow at once.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (brandListInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            brandListInfo.writeToParcel(parcel, flags)
        }
    }
    

    companion object CREATOR : Parcelable.Creator<FashionBrandListRequestFeatures> {
        override fun createFromParcel(parcel: Parcel): FashionBrandListRequestFeatures {
            // Any nonzero flag reads a child, so the child's bytes must come right after the flag.
            return FashionBrandListRequestFeatures(
                if (parcel.readInt() == 0) null else FashionBrandListRequestFeaturesBrandListInfo.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<FashionBrandListRequestFeatures?> {
            return arrayOfNulls(size)
        }
    }
}
