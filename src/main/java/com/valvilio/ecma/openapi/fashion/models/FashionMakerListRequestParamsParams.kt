/*
 * Carries six optional request strings, each mapped by Moshi to a JSON key of the same name, and
 * copies them through an Android Parcel. writeToParcel writes the strings one after another with
 * no markers or counts, and Creator reads them back by position, so the two sequences must stay in
 * the same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionMakerListRequestParamsParams(
    @Json(name = "siteCd")
    val siteCd: String? = null,
    @Json(name = "brandUrl")
    val brandUrl: String? = null,
    @Json(name = "brandName")
    val brandName: String? = null,
    @Json(name = "makerName")
    val makerName: String? = null,
    @Json(name = "inventoryFlg")
    val inventoryFlg: String? = null,
    @Json(name = "index")
    val index: String? = null
) : Parcelable {
    override fun describeContents() = 0
    /**
     * The order here is the parcel layout; adding or reordering a field needs the identical change
     * in createFromParcel, or every later value lands in the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(siteCd)
        parcel.writeString(brandUrl)
        parcel.writeString(brandName)
        parcel.writeString(makerName)
        parcel.writeString(inventoryFlg)
        parcel.writeString(index)
    }

    class Creator : Parcelable.Creator<FashionMakerListRequestParamsParams> {
        /**
         * The six readString calls fill siteCd, brandUrl, brandName, makerName, inventoryFlg and
         * index in turn; a null written earlier comes back as null.
         */
        override fun createFromParcel(parcel: Parcel) = FashionMakerListRequestParamsParams(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<FashionMakerListRequestParamsParams>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionMakerListRequestParamsParams> = Creator()
    }
}
