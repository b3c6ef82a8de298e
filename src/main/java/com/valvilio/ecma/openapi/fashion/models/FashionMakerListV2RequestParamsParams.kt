package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as JsonName

import android.os.Parcel
import android.os.Parcelable

data class FashionMakerListV2RequestParamsParams(
    @JsonName(name = "siteCd") val siteCd: List<String>? = null,
    @JsonName(name = "brandUrl") val brandUrl: String? = null,
    @JsonName(name = "brandName") val brandName: String? = null,
    @JsonName(name = "makerName") val makerName: String? = null,
    @JsonName(name = "inventoryFlg") val inventoryFlg: String? = null,
    @JsonName(name = "index") val index: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * These fields have no presence marker because writeStringList and writeString record null
     * themselves. The read order in createFromParcel must match this order exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(siteCd)
        parcel.writeString(brandUrl)
        parcel.writeString(brandName)
        parcel.writeString(makerName)
        parcel.writeString(inventoryFlg)
        parcel.writeString(index)
    }

    companion object CREATOR : Parcelable.Creator<FashionMakerListV2RequestParamsParams> {
        override fun createFromParcel(parcel: Parcel): FashionMakerListV2RequestParamsParams {
            // createStringArrayList returns null for a list written as null, so a null siteCd
            // stays null. An empty list comes back as an empty list.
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
