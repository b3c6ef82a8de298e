/*
 * Represents one favorite entry as seven nullable string codes, with JSON names bound through
 * Moshi. It is made Parcelable by writing the fields in declaration order and reading them back in
 * that same order. Null strings survive the round trip because writeString and readString encode
 * null themselves, so no presence flags are needed.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FavoriteListResponseInner(
    @Json(name = "memberCd") val memberCd: String? = null,
    @Json(name = "modelCd") val modelCd: String? = null,
    @Json(name = "productColorCd") val productColorCd: String? = null,
    @Json(name = "productColorId") val productColorId: String? = null,
    @Json(name = "siteCd") val siteCd: String? = null,
    @Json(name = "secretCd") val secretCd: String? = null,
    @Json(name = "mainImgColorCd") val mainImgColorCd: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(memberCd)
        parcel.writeString(modelCd)
        parcel.writeString(productColorCd)
        parcel.writeString(productColorId)
        parcel.writeString(siteCd)
        parcel.writeString(secretCd)
        parcel.writeString(mainImgColorCd)
    }

    companion object CREATOR : Parcelable.Creator<FavoriteListResponseInner> {
        /**
         * The reads fill constructor arguments by position. Because all seven are Strings,
         * reordering the properties or the writes would compile but silently swap values.
         */
        override fun createFromParcel(parcel: Parcel): FavoriteListResponseInner =
            FavoriteListResponseInner(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<FavoriteListResponseInner?> = arrayOfNulls(size)
    }
}
