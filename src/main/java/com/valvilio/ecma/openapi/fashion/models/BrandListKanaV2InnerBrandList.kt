/*
 * Holds one brand entry, including its site code, as decoded by Moshi, and moves it through
 * Android Parcels. Entries are written and read inline inside BrandListKanaV2Inner's list record,
 * so this class's layout also governs how that outer record is parsed. The seven fields are
 * written in declaration order and read back in the same order. The nullable newOpen uses an int
 * marker so null and false stay distinct.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * @param siteCd サイトコード
 * @param brandCd ブランドコード
 * @param brandName ブランド名
 * @param brandNameUpper ブランド名 (英字大文字)
 * @param brandNameKana ブランド名 (カナ)
 * @param brandUrl ブランドURL
 * @param newOpen 新規サイトFlag
 */
data class BrandListKanaV2InnerBrandList(
    @Json(name = "siteCd")
    val siteCd: kotlin.String? = null,
    @Json(name = "brandCd")
    val brandCd: kotlin.String? = null,
    @Json(name = "brandName")
    val brandName: kotlin.String? = null,
    @Json(name = "brandNameUpper")
    val brandNameUpper: kotlin.String? = null,
    @Json(name = "brandNameKana")
    val brandNameKana: kotlin.String? = null,
    @Json(name = "brandUrl")
    val brandUrl: kotlin.String? = null,
    @Json(name = "newOpen")
    val newOpen: kotlin.Boolean? = null
) : Parcelable {

    /**
     * writeString accepts null, so null strings come back as null from readString; the field order
     * here must match createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(siteCd)
        parcel.writeString(brandCd)
        parcel.writeString(brandName)
        parcel.writeString(brandNameUpper)
        parcel.writeString(brandNameKana)
        parcel.writeString(brandUrl)
        // presence flag followed by the value
        when (newOpen) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // For example, newOpen = false writes the marker 1 and then 0, while null writes
                // only a 0.
                parcel.writeInt(if (newOpen) 1 else 0)
            }
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BrandListKanaV2InnerBrandList> {
        /**
         * Reads follow write order. Because six fields share the String type, swapping two reads
         * would still compile but would silently exchange their values.
         */
        override fun createFromParcel(parcel: Parcel): BrandListKanaV2InnerBrandList {
            return BrandListKanaV2InnerBrandList(
                siteCd = parcel.readString(),
                brandCd = parcel.readString(),
                brandName = parcel.readString(),
                brandNameUpper = parcel.readString(),
                brandNameKana = parcel.readString(),
                brandUrl = parcel.readString(),
                newOpen = when (parcel.readInt()) {
                    // A zero marker means no value int was written; otherwise the next int is
                    // read, and any nonzero value becomes true.
                    0 -> null
                    else -> parcel.readInt() != 0
                }
            )
        }

        /**
         * The framework fills the returned array, so its slots start as null.
         */
        override fun newArray(size: Int): Array<BrandListKanaV2InnerBrandList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandListKanaV2InnerBrandList> = Creator()
    }
}
