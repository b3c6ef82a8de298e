/*
 * Holds the top-level body of a brand list request, with Moshi mapping its two optional children
 * to the JSON keys "common" and "features", and flattens it into an Android Parcel. writeToParcel
 * and CREATOR.createFromParcel must use the same order: common first, then features, each preceded
 * by an int flag. Each child writes and reads its own fields through its own parceling methods.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionBrandListRequest(

    @Json(name = "common")
    val common: FashionBrandListRequestCommon? = null,

    @Json(name = "features")
    val features: FashionBrandListRequestFeatures? = null

) : Parcelable {


    /**
     * Returning 0 declares that the parceled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable child is written as a presence flag followed by its contents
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
    

    companion object CREATOR : Parcelable.Creator<FashionBrandListRequest> {
        override fun createFromParcel(parcel: Parcel): FashionBrandListRequest {
            // Reads in the order writeToParcel wrote. A flag of 0 gives null, and any other value
            // reads the child. For example, null common with present features arrives as 0, 1,
            // then the features data.
            return FashionBrandListRequest(
                if (parcel.readInt() == 0) null else FashionBrandListRequestCommon.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else FashionBrandListRequestFeatures.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<FashionBrandListRequest?> {
            return arrayOfNulls(size)
        }
    }
}
