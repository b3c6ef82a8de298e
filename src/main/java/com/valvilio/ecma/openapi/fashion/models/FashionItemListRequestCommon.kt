/*
 * Carries optional include and exclude string lists for Moshi JSON mapping and Parcelable
 * transfer, writing include before exclude and reading them back in the same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionItemListRequestCommon(
        @Json(name = "include")
                val include: List<String>? = null,
        @Json(name = "exclude")
                val exclude: List<String>? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeStringList records a null list as a length of -1, which createStringArrayList turns
        // back into null, so no separate presence flag is needed here.
        out.writeStringList(this.include)
        out.writeStringList(this.exclude)
    }

    class Creator : Parcelable.Creator<FashionItemListRequestCommon> {
        override fun createFromParcel(parcel: Parcel): FashionItemListRequestCommon = FashionItemListRequestCommon(
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
        )

        override fun newArray(size: Int): Array<FashionItemListRequestCommon?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionItemListRequestCommon> = Creator()
    }
}
