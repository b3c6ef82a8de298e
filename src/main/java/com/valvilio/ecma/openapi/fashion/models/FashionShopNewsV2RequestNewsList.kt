/*
 * Wraps an optional params object in a request model that Moshi maps to JSON and that can be
 * passed through a Parcel. writeToParcel writes a 0/1 presence flag before the nested params, and
 * Creator reads that flag first, so both sides must keep the same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionShopNewsV2RequestNewsList(

    @Json(name = "params")
    val params: FashionShopNewsV2RequestNewsListParams? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 flag marks null params, and the reader relies on it to skip the nested read
        // entirely.
        this.params.let { params ->
            if (params == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                params.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<FashionShopNewsV2RequestNewsList> {
        override fun createFromParcel(parcel: Parcel) = FashionShopNewsV2RequestNewsList(
            if (parcel.readInt() == 0) null else FashionShopNewsV2RequestNewsListParams.CREATOR.createFromParcel(parcel))
        override fun newArray(size: Int) = arrayOfNulls<FashionShopNewsV2RequestNewsList>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionShopNewsV2RequestNewsList> = Creator()
    }
}
