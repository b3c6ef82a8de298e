/*
 * Holds a paged JSON response (field names bound through Moshi's @Json) with result flags,
 * counters, a message and a list of brand favorite entries, and lets the whole object travel
 * through an Android Parcel. writeToParcel and CREATOR.createFromParcel form a matched pair: each
 * reads exactly what the other wrote, in the same field order. A change to one field's order or
 * encoding must be mirrored on both sides, or every later field is read from the wrong position.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CybeZaInfoData(
    @Json(name = "success") val success: Boolean? = null,
    @Json(name = "warning") val warning: Boolean? = null,
    @Json(name = "successMessage") val successMessage: String? = null,
    @Json(name = "totalHit") val totalHit: Int? = null,
    @Json(name = "currentPage") val currentPage: Int? = null,
    @Json(name = "validBrandCount") val validBrandCount: Int? = null,
    @Json(name = "brandFavoriteList") val brandFavoriteList: List<CybeZaInfoDataBrandFavoriteList>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    // Nullable values are preceded by a presence flag: 0 = null, 1 = value follows.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans travel as ints, so warning = false becomes the pair 1, 0 and null becomes a
            // single 0.
            parcel.writeInt(if (success) 1 else 0)
        }
        if (warning == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (warning) 1 else 0)
        }
        // writeString already encodes null, so this field needs no presence flag; readString
        // restores it at the matching position.
        parcel.writeString(successMessage)
        if (totalHit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalHit)
        }
        if (currentPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentPage)
        }
        if (validBrandCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(validBrandCount)
        }
        if (brandFavoriteList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the elements so the reader knows how many to rebuild; an empty
            // list writes 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(brandFavoriteList.size)
            for (item in brandFavoriteList) {
                // Elements are written inline, so reading depends on
                // CybeZaInfoDataBrandFavoriteList.CREATOR consuming exactly what this call wrote.
                item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CybeZaInfoData> {
        override fun createFromParcel(parcel: Parcel): CybeZaInfoData {
            // The first readInt is the presence flag and the second is the value; any nonzero
            // value reads as true.
            val success = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val warning = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val successMessage = parcel.readString()
            val totalHit = if (parcel.readInt() == 0) null else parcel.readInt()
            val currentPage = if (parcel.readInt() == 0) null else parcel.readInt()
            val validBrandCount = if (parcel.readInt() == 0) null else parcel.readInt()
            var brandFavoriteList: ArrayList<CybeZaInfoDataBrandFavoriteList>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<CybeZaInfoDataBrandFavoriteList>(size)
                repeat(size) {
                    list.add(CybeZaInfoDataBrandFavoriteList.CREATOR.createFromParcel(parcel))
                }
                brandFavoriteList = list
            }
            return CybeZaInfoData(
                success,
                warning,
                successMessage,
                totalHit,
                currentPage,
                validBrandCount,
                brandFavoriteList
            )
        }

        override fun newArray(size: Int): Array<CybeZaInfoData?> = arrayOfNulls(size)
    }
}
