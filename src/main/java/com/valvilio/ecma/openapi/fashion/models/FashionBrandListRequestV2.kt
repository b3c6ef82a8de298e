/*
 * A second form of the brand list request. It reuses FashionBrandListRequestCommon for "common"
 * but takes FashionBrandListRequestV2Features for "features". Parceling follows the same layout of
 * a flag, then contents, with common written before features, and writeToParcel and CREATOR must
 * keep that order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionBrandListRequestV2(

    @Json(name = "common")
    val common: FashionBrandListRequestCommon? = null,

    @Json(name = "features")
    val features: FashionBrandListRequestV2Features? = null

) : Parcelable {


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
    

    companion object CREATOR : Parcelable.Creator<FashionBrandListRequestV2> {
        override fun createFromParcel(parcel: Parcel): FashionBrandListRequestV2 {
            // Example: present common with null features arrives as 1, the common data, then 0,
            // and features stays null.
            return FashionBrandListRequestV2(
                if (parcel.readInt() == 0) null else FashionBrandListRequestCommon.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else FashionBrandListRequestV2Features.CREATOR.createFromParcel(parcel),
            )
        }

        /**
         * Returns an array of the given size in which every slot is null, which Parcelable.Creator
         * needs in order to build typed arrays.
         */
        override fun newArray(size: Int): Array<FashionBrandListRequestV2?> {
            return arrayOfNulls(size)
        }
    }
}
