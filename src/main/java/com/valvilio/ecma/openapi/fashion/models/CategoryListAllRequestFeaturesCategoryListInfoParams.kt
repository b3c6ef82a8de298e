/*
 * Holds five optional request parameters that Moshi maps to JSON keys of the same names, and
 * copies them into and out of an Android Parcel. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order: siteCd, inventoryFlg, largeCategoryOnly, categoryCode,
 * gender. Parcel handles null for the strings directly, but the nullable Boolean is written as one
 * or two ints.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CategoryListAllRequestFeaturesCategoryListInfoParams(
    @Json(name = "siteCd")
    val siteCd: String? = null,
    @Json(name = "inventoryFlg")
    val inventoryFlg: String? = null,
    @Json(name = "largeCategoryOnly")
    val largeCategoryOnly: Boolean? = null,
    @Json(name = "categoryCode")
    val categoryCode: String? = null,
    @Json(name = "gender")
    val gender: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(siteCd)
        out.writeString(inventoryFlg)
        // A Boolean? has no direct Parcel write, so null is written as a single 0, and a value is
        // written as 1 followed by 1 for true or 0 for false; false becomes 1, 0.
        if (largeCategoryOnly == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (largeCategoryOnly) 1 else 0)
        }
        out.writeString(categoryCode)
        out.writeString(gender)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryListAllRequestFeaturesCategoryListInfoParams> = object :
            Parcelable.Creator<CategoryListAllRequestFeaturesCategoryListInfoParams> {
            override fun createFromParcel(parcel: Parcel): CategoryListAllRequestFeaturesCategoryListInfoParams {
                // Reads mirror writeToParcel exactly: the first int read for largeCategoryOnly
                // decides whether a second int is consumed, so a write/read mismatch shifts every
                // later field.
                return CategoryListAllRequestFeaturesCategoryListInfoParams(
                        siteCd = parcel.readString(),
                        inventoryFlg = parcel.readString(),
                        largeCategoryOnly = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        categoryCode = parcel.readString(),
                        gender = parcel.readString(),
                )
            }

            // Parcelable contract: returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<out CategoryListAllRequestFeaturesCategoryListInfoParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
