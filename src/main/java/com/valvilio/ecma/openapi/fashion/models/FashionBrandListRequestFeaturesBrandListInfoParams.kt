/*
 * Holds the innermost filter values of a brand list request: two string lists and one index
 * string, mapped to the JSON keys sex, siteCdList and index. It writes values straight to the
 * Parcel, with no presence flags.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionBrandListRequestFeaturesBrandListInfoParams(

    @Json(name = "sex")
    val sex: List<String>? = null,

    @Json(name = "siteCdList")
    val siteCdList: List<String>? = null,

    @Json(name = "index")
    val index: String? = null

) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is sex, siteCdList, then index, and createFromParcel depends on it. writeString
     * and writeStringList each encode null on their own.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(sex)
        parcel.writeStringList(siteCdList)
        parcel.writeString(index)
    }
    

    companion object CREATOR : Parcelable.Creator<FashionBrandListRequestFeaturesBrandListInfoParams> {
        override fun createFromParcel(parcel: Parcel): FashionBrandListRequestFeaturesBrandListInfoParams {
            // The values go back positionally into the constructor, so the order of the
            // constructor parameters must match the write order.
            return FashionBrandListRequestFeaturesBrandListInfoParams(
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FashionBrandListRequestFeaturesBrandListInfoParams?> {
            return arrayOfNulls(size)
        }
    }
}
