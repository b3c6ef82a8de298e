/*
 * Carries one favorite-brand entry as seven optional strings, mapped from JSON keys by Moshi and
 * passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must walk the fields in the same order, because the parcel holds bare strings with no field
 * names or markers.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class CybeZaInfoDataBrandFavoriteList(  @Json(name = "brandCd") val brandCd: String? = null,  @Json(name = "siteCd") val siteCd: String? = null,  @Json(name = "brandName") val brandName: String? = null,  @Json(name = "brandNameKana") val brandNameKana: String? = null,  @Json(name = "brandUrl") val brandUrl: String? = null,  @Json(name = "closeBrandFlg") val closeBrandFlg: String? = null,  @Json(name = "mailmagFlg") val mailmagFlg: String? = null) : Parcelable {
    /**
     * Each field goes through writeString, which accepts null, so an absent value comes back as
     * null after the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brandCd)
        parcel.writeString(siteCd)
        parcel.writeString(brandName)
        parcel.writeString(brandNameKana)
        parcel.writeString(brandUrl)
        parcel.writeString(closeBrandFlg)
        parcel.writeString(mailmagFlg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CybeZaInfoDataBrandFavoriteList> {
        override fun createFromParcel(parcel: Parcel): CybeZaInfoDataBrandFavoriteList {
            // Values are read by position: the first readString fills brandCd and the seventh
            // fills mailmagFlg, so reordering either side swaps values without any error.
            return CybeZaInfoDataBrandFavoriteList(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CybeZaInfoDataBrandFavoriteList?> {
            return arrayOfNulls(size)
        }
    }
}
