/*
 * Carries the search fields for a maker list: a list of strings plus five strings, all optional,
 * which Moshi maps to JSON keys of the same names. Unlike the wrapping models, it writes no
 * presence flags, because Parcel's string and string-list methods record null themselves and read
 * it back as null.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionMakerListV2RequestParamsParams(
    @Json(name = "siteCd") val siteCd: List<String>? = null,
    @Json(name = "brandUrl") val brandUrl: String? = null,
    @Json(name = "brandName") val brandName: String? = null,
    @Json(name = "makerName") val makerName: String? = null,
    @Json(name = "inventoryFlg") val inventoryFlg: String? = null,
    @Json(name = "index") val index: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The field order here is the wire format. createFromParcel reads siteCd, brandUrl,
        // brandName, makerName, inventoryFlg and index in exactly this sequence, so adding or
        // reordering a field needs the same change on both sides.
        parcel.writeStringList(siteCd)
        parcel.writeString(brandUrl)
        parcel.writeString(brandName)
        parcel.writeString(makerName)
        parcel.writeString(inventoryFlg)
        parcel.writeString(index)
    }

    companion object CREATOR : Parcelable.Creator<FashionMakerListV2RequestParamsParams> {
        override fun createFromParcel(parcel: Parcel): FashionMakerListV2RequestParamsParams {
            return FashionMakerListV2RequestParamsParams(
                siteCd = parcel.createStringArrayList(),
                brandUrl = parcel.readString(),
                brandName = parcel.readString(),
                makerName = parcel.readString(),
                inventoryFlg = parcel.readString(),
                index = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FashionMakerListV2RequestParamsParams?> {
            return arrayOfNulls(size)
        }
    }
}
