/*
 * Holds one category entry as three optional strings, which Moshi maps from the JSON keys
 * categoryName, categoryCd and inventoryExistFlg, and which can be passed across Android Parcels.
 * writeToParcel writes the three strings in field order, and Creator.createFromParcel reads them
 * back in that same order, so the two methods must change together. A null string comes back as
 * null.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

public data class CategoryListAllItemsCategoryM(
    @Json(name = "categoryName")
    public val categoryName: String? = null,
    @Json(name = "categoryCd")
    public val categoryCd: String? = null,
    @Json(name = "inventoryExistFlg")
    public val inventoryExistFlg: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String = buildString {
        append("CategoryListAllItemsCategoryM(")
        append("categoryName=$categoryName")
        append(", ")
        append("categoryCd=$categoryCd")
        append(", ")
        append("inventoryExistFlg=$inventoryExistFlg")
        append(')')
    }

    /**
     * The order of these writes is the parcel layout that createFromParcel depends on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        writeString(categoryName)
        writeString(categoryCd)
        writeString(inventoryExistFlg)
    }

    public class Creator : Parcelable.Creator<CategoryListAllItemsCategoryM> {
        override fun createFromParcel(parcel: Parcel): CategoryListAllItemsCategoryM =
            CategoryListAllItemsCategoryM(
                categoryName = parcel.readString(),
                categoryCd = parcel.readString(),
                inventoryExistFlg = parcel.readString(),
            )

        override fun newArray(size: Int): Array<CategoryListAllItemsCategoryM?> =
            arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<CategoryListAllItemsCategoryM> = Creator()
    }
}
