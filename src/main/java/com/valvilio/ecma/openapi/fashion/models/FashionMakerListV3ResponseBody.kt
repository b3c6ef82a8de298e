/*
 * Carries the optional maker list info of a response body, which Moshi reads from JSON under the
 * key makerListInfo, and lets it travel in an Android Parcel. writeToParcel and
 * Creator.createFromParcel must agree on one layout: an int flag, then the nested object only when
 * the flag is 1.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionMakerListV3ResponseBody(
    @Json(name = "makerListInfo")
    val makerListInfo: FashionMakerListV3Info? = null
): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        if(makerListInfo == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            makerListInfo.writeToParcel(out, flags)
        }
    }
    class Creator : Parcelable.Creator<FashionMakerListV3ResponseBody> {
        override fun createFromParcel(parcel: Parcel): FashionMakerListV3ResponseBody {
            // A flag of 0 gives null without reading further, and any other value hands the parcel
            // to the nested creator at its current position.
            return FashionMakerListV3ResponseBody(if(parcel.readInt() == 0) null else FashionMakerListV3Info.CREATOR.createFromParcel(parcel))
        }
        override fun newArray(size: Int) = arrayOfNulls<FashionMakerListV3ResponseBody?>(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionMakerListV3ResponseBody> = Creator()
    }
}
