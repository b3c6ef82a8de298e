/*
 * Holds include and exclude string lists for an item search, and parcels them with Parcel's
 * built-in string-list methods. Those methods record a null list on their own, so no separate
 * presence flag is written.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class PrItemSearchRequestCommon(

    @Json(name = "include")
    val include: kotlin.collections.List<kotlin.String>? = null,

    @Json(name = "exclude")
    val exclude: kotlin.collections.List<kotlin.String>? = null

) : Parcelable {
    
    override fun describeContents() = 0
    
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(include)
        out.writeStringList(exclude)
    }

    class Creator : Parcelable.Creator<PrItemSearchRequestCommon> {
        override fun createFromParcel(inParcel: Parcel): PrItemSearchRequestCommon {
            // The first createStringArrayList call fills include and the second fills exclude,
            // which matches the order of writeToParcel.
            return PrItemSearchRequestCommon(inParcel.createStringArrayList(), inParcel.createStringArrayList())
        }

        override fun newArray(size: Int) = arrayOfNulls<PrItemSearchRequestCommon?>(size)
    }
    
    companion object {

        @JvmField val CREATOR: Parcelable.Creator<PrItemSearchRequestCommon> = Creator()
    }
}
