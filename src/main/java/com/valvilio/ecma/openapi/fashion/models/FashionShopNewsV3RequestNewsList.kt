/*
 * Wraps the V3 params in a Moshi-mapped, Parcelable request. In the Parcel a presence int comes
 * before the nested params: 0 for null, 1 otherwise. Creator reads that int first.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionShopNewsV3RequestNewsList(

    @Json(name = "params")
    val params: FashionShopNewsV3RequestNewsListParams? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        this.params.let { params ->
            if (params == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                params.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<FashionShopNewsV3RequestNewsList> {
        override fun createFromParcel(parcel: Parcel) = FashionShopNewsV3RequestNewsList(if (parcel.readInt() == 0) null else FashionShopNewsV3RequestNewsListParams.CREATOR.createFromParcel(parcel))
        override fun newArray(size: Int) = arrayOfNulls<FashionShopNewsV3RequestNewsList>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionShopNewsV3RequestNewsList> = Creator()
    }
}
