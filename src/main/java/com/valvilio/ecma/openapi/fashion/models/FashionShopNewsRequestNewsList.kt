/*
 * Wraps the optional parameters of a news-list request for Moshi JSON mapping and Android Parcel
 * transfer. The parcel holds one presence int and, when it is 1, the parameters written inline by
 * their own writeToParcel.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionShopNewsRequestNewsList(
    @Json(name = "params") val params: FashionShopNewsRequestNewsListParams? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // 0 marks an absent value, 1 a present one followed by its contents
        if (params == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            params.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<FashionShopNewsRequestNewsList> {

        override fun createFromParcel(parcel: Parcel): FashionShopNewsRequestNewsList {
            // Reads the flag first. A 0 leaves params null; otherwise the parameters' CREATOR
            // consumes exactly what their writeToParcel produced.
            return FashionShopNewsRequestNewsList(
                if (parcel.readInt() == 0) null else FashionShopNewsRequestNewsListParams.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FashionShopNewsRequestNewsList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionShopNewsRequestNewsList> = Creator()
    }
}
