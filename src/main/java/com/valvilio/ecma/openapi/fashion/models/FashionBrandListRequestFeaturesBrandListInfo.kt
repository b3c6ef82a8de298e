/*
 * Adds one more level of nesting, holding the optional params object under the "params" JSON key.
 * It parcels it with the same pattern: an int flag, then the child's contents. Reading mirrors
 * writing, so both sides must change together if fields are added.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionBrandListRequestFeaturesBrandListInfo(

    @Json(name = "params")
    val params: FashionBrandListRequestFeaturesBrandListInfoParams? = null

) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * If the flag is skipped, the reader would take the first field of params as the flag and
     * misread everything after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (params == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            params.writeToParcel(parcel, flags)
        }
    }
    

    companion object CREATOR : Parcelable.Creator<FashionBrandListRequestFeaturesBrandListInfo> {
        override fun createFromParcel(parcel: Parcel): FashionBrandListRequestFeaturesBrandListInfo {
            // For example, null params writes only 0 and reads back as null params.
            return FashionBrandListRequestFeaturesBrandListInfo(
                if (parcel.readInt() == 0) null else FashionBrandListRequestFeaturesBrandListInfoParams.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<FashionBrandListRequestFeaturesBrandListInfo?> {
            return arrayOfNulls(size)
        }
    }
}
