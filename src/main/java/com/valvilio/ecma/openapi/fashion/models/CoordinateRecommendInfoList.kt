/*
 * Wraps one response as an optional data payload and an optional error, both mapped from JSON. In
 * a Parcel each part is written as a 0/1 presence flag. When the flag is 1, that part's own parcel
 * layout follows it, and the constructor reads the parts back in the same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CoordinateRecommendInfoList (

    @Json(name = "data")
    val `data`: com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendInfoData? = null,

    @Json(name = "error")
    val error: com.valvilio.ecma.openapi.fashion.models.ErrorResponseCodeMessage? = null

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendInfoList> {
        override fun createFromParcel(parcel: Parcel): com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendInfoList {
            return com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendInfoList(parcel)
        }

        override fun newArray(size: Int): Array<com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendInfoList?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * If data was null, only its 0 flag was written, so the next readInt is already the error
     * flag. Reading the parts out of order would misalign every later value.
     */
    constructor(parcel: Parcel) : this(
    if(parcel.readInt() == 0) null else com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendInfoData.CREATOR.createFromParcel(parcel),
    if(parcel.readInt() == 0) null else com.valvilio.ecma.openapi.fashion.models.ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        
        this.`data`.let { p -> parcel.writeInt(if(p == null) 0 else 1); p?.writeToParcel(parcel, flags)  }
        this.error.let { p -> parcel.writeInt(if(p == null) 0 else 1); p?.writeToParcel(parcel, flags)  }
    }

    override fun describeContents(): Int {
        return 0
    }
}
