/*
 * Holds one item's catalogue fields (model, site, category, brand, maker, color, size and product
 * color), mapped from JSON keys by Moshi, and lets the item pass between Android components as a
 * Parcelable. writeToParcel writes the twelve fields in declaration order, and
 * Creator.createFromParcel reads them back in that same order. The two must therefore change
 * together: reordering or adding a field on one side misaligns every later read. CREATOR exposes a
 * Creator instance under the static name Android looks for.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class CoordinateListInfoCoordiEntityV1InnerCoordiItemInfo(
    @Json(name = "modelCd") val modelCd: String? = null,
    @Json(name = "siteCd") val siteCd: Int? = null,
    @Json(name = "categoryCd") val categoryCd: String? = null,
    @Json(name = "categoryName") val categoryName: String? = null,
    @Json(name = "brandCd") val brandCd: String? = null,
    @Json(name = "brandName") val brandName: String? = null,
    @Json(name = "brandNameKana") val brandNameKana: String? = null,
    @Json(name = "brandUrl") val brandUrl: String? = null,
    @Json(name = "makerName") val makerName: String? = null,
    @Json(name = "colorName") val colorName: String? = null,
    @Json(name = "sizeName") val sizeName: String? = null,
    @Json(name = "productColorCd") val productColorCd: String? = null
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor, so no special content flags apply.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(modelCd)
        // Nullable Int: presence flag, then the value
        if (siteCd == null) {
            // A 0 flag marks siteCd as absent and no value follows it, so null and zero stay
            // distinct: siteCd = 0 writes 1 and then 0.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(siteCd)
        }
        dest.writeString(categoryCd)
        dest.writeString(categoryName)
        dest.writeString(brandCd)
        dest.writeString(brandName)
        dest.writeString(brandNameKana)
        dest.writeString(brandUrl)
        dest.writeString(makerName)
        dest.writeString(colorName)
        dest.writeString(sizeName)
        dest.writeString(productColorCd)
    }

    class Creator : Parcelable.Creator<CoordinateListInfoCoordiEntityV1InnerCoordiItemInfo> {
        /**
         * Kotlin evaluates named arguments in the order they are written here, so the siteCd flag
         * is read right after modelCd, matching the write order.
         */
        override fun createFromParcel(src: Parcel): CoordinateListInfoCoordiEntityV1InnerCoordiItemInfo =
            CoordinateListInfoCoordiEntityV1InnerCoordiItemInfo(
                modelCd = src.readString(),
                siteCd = if (src.readInt() == 0) null else src.readInt(),
                categoryCd = src.readString(),
                categoryName = src.readString(),
                brandCd = src.readString(),
                brandName = src.readString(),
                brandNameKana = src.readString(),
                brandUrl = src.readString(),
                makerName = src.readString(),
                colorName = src.readString(),
                sizeName = src.readString(),
                productColorCd = src.readString()
            )

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires for
         * typed array reads.
         */
        override fun newArray(size: Int): Array<CoordinateListInfoCoordiEntityV1InnerCoordiItemInfo?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateListInfoCoordiEntityV1InnerCoordiItemInfo> = Creator()
    }
}
