package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

/**
 * @param modelCd Model
 * @param siteCd Store
 * @param categoryCd Categories
 * @param categoryName Category names
 * @param brandCd Brand Code
 * @param brandName Brand name
 * @param brandNameKana Brand name (Kana)
 * @param brandUrl Brand URL
 * @param makerName Manufacturer name
 * @param colorName Color Names
 * @param sizeName Size name
 */

data class CoordinateListInfoCoordiEntityInnerCoordiItemInfo (

    /* Model */
    @Json(name = "modelCd")
    val modelCd: kotlin.String? = null,

    /* Store */
    @Json(name = "siteCd")
    val siteCd: kotlin.Int? = null,

    /* Categories */
    @Json(name = "categoryCd")
    val categoryCd: kotlin.String? = null,

    /* Category names */
    @Json(name = "categoryName")
    val categoryName: kotlin.String? = null,

    /* Brand Code */
    @Json(name = "brandCd")
    val brandCd: kotlin.String? = null,

    /* Brand name */
    @Json(name = "brandName")
    val brandName: kotlin.String? = null,

    /* Brand name (Kana) */
    @Json(name = "brandNameKana")
    val brandNameKana: kotlin.String? = null,

    /* Brand URL */
    @Json(name = "brandUrl")
    val brandUrl: kotlin.String? = null,

    /* Manufacturer name */
    @Json(name = "makerName")
    val makerName: kotlin.String? = null,

    /* Color Names */
    @Json(name = "colorName")
    val colorName: kotlin.String? = null,

    /* Size name */
    @Json(name = "sizeName")
    val sizeName: kotlin.String? = null

) : android.os.Parcelable {

    override fun describeContents() = 0

    /**
     * Field order here must match createFromParcel exactly, because a Parcel stores no field
     * names; reordering or adding a field shifts every later read.
     */
    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        // Null strings round-trip through writeString and readString, so no flag is needed for
        // them.
        out.writeString(modelCd)
        if (siteCd != null) {
            // presence flag followed by the value
            out.writeInt(1)
            out.writeInt(siteCd)
        } else {
            // Only the zero flag is written for a null siteCd and no value follows, so the reader
            // must not read a second int.
            out.writeInt(0)
        }
        out.writeString(categoryCd)
        out.writeString(categoryName)
        out.writeString(brandCd)
        out.writeString(brandName)
        out.writeString(brandNameKana)
        out.writeString(brandUrl)
        out.writeString(makerName)
        out.writeString(colorName)
        out.writeString(sizeName)
    }

    class Creator : android.os.Parcelable.Creator<CoordinateListInfoCoordiEntityInnerCoordiItemInfo> {

        override fun createFromParcel(parcel: android.os.Parcel): CoordinateListInfoCoordiEntityInnerCoordiItemInfo =
            CoordinateListInfoCoordiEntityInnerCoordiItemInfo(
                modelCd = parcel.readString(),
                siteCd = if (parcel.readInt() == 0) {
                    // A zero flag means the writer stopped after the flag, so nothing more is read
                    // for siteCd.
                    null
                } else {
                    // Any non-zero flag means the writer put the value right after it.
                    parcel.readInt()
                },
                categoryCd = parcel.readString(),
                categoryName = parcel.readString(),
                brandCd = parcel.readString(),
                brandName = parcel.readString(),
                brandNameKana = parcel.readString(),
                brandUrl = parcel.readString(),
                makerName = parcel.readString(),
                colorName = parcel.readString(),
                sizeName = parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<CoordinateListInfoCoordiEntityInnerCoordiItemInfo>(size)
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<CoordinateListInfoCoordiEntityInnerCoordiItemInfo> = Creator()
    }

}
