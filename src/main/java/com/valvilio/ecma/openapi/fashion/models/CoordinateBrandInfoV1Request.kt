/*
 * Wraps an optional common search block as the request body, mapped by Moshi and parcelled for
 * Android. In the parcel, a one-int presence flag comes ahead of the common block's own data:
 * writeToParcel writes it, and CREATOR checks it first.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * リクエスト
 */

data class CoordinateBrandInfoV1Request(

    @Json(name = "common")
    val common: FashionItemSearchRequestCommon? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateBrandInfoV1Request> = object : Parcelable.Creator<CoordinateBrandInfoV1Request> {
            override fun createFromParcel(parcel: Parcel): CoordinateBrandInfoV1Request {
                // A 0 flag means common was null and nothing else follows; any other value hands
                // the rest of the parcel to the nested creator.
                return CoordinateBrandInfoV1Request(if (parcel.readInt() == 0) null else FashionItemSearchRequestCommon.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<CoordinateBrandInfoV1Request?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return buildString {

            append("CoordinateBrandInfoV1Request(common=")

            append(common)

            append(')')

        }
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        if (common == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            common.writeToParcel(parcel, i)
        }
    }
}
