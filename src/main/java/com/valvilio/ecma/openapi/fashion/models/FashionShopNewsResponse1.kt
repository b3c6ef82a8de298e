/*
 * Uses the same status-and-optional-body layout as FashionShopNewsResponse, but the body is a
 * FashionShopNewsResponseBody1. The fields are written as the status string, a presence int, then
 * the body's fields, and are read back in that order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class FashionShopNewsResponse1(
    @Json(name = "status") val status: String,
    @Json(name = "body") val body: FashionShopNewsResponseBody1? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        // 0 marks an absent value, 1 a present one followed by its contents
        if (body == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            body.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<FashionShopNewsResponse1> {

        override fun createFromParcel(parcel: Parcel): FashionShopNewsResponse1 {
            // The body is rebuilt with FashionShopNewsResponseBody1's CREATOR via
            // parcelableCreator, so that type must read its fields back in the order it writes
            // them.
            return FashionShopNewsResponse1(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcelableCreator<FashionShopNewsResponseBody1>().createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for callers that fill it
         * while unparcelling.
         */
        override fun newArray(size: Int): Array<FashionShopNewsResponse1?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionShopNewsResponse1> = Creator()
    }
}
