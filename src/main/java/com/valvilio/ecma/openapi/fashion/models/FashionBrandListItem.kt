/*
 * Carries a site code and two optional brand index lists across Android Parcels, with each field
 * mapped from JSON by its @Json key name. writeToParcel emits the string first, then each list as
 * a flag, a size and its elements. CREATOR.createFromParcel reads everything back by position in
 * that same order, so the two methods must change together.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * @param siteCd サイトコード
 * @param brandListAlphabetIndex ブランドリストアルファベット表示用分類リスト
 * @param brandListKanaIndex ブランドリスト分類(50音)インデックス
 */
data class FashionBrandListItem (

    @Json(name = "siteCd") val siteCd: String? = null,

    @Json(name = "brandListAlphabetIndex") val brandListAlphabetIndex: List<BrandListAlphabetInner>? = null,

    @Json(name = "brandListKanaIndex") val brandListKanaIndex: List<BrandListKanaInner>? = null

) : Parcelable {

    // Each list is written as a presence flag, then its size, then its elements.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This is written first because the reader's first step is readString; a null site code
        // comes back as null.
        parcel.writeString(siteCd)
        if (brandListAlphabetIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(brandListAlphabetIndex.size)
            for (e in brandListAlphabetIndex) e.writeToParcel(parcel, flags)
        }

        // An empty list writes 1, 0 and comes back as an empty list; only a null list writes the
        // lone 0 flag.
        if (brandListKanaIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(brandListKanaIndex.size)
            for (e in brandListKanaIndex) e.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FashionBrandListItem> {
        override fun createFromParcel(parcel: Parcel): FashionBrandListItem {
            // Each ArrayList is presized to the count read from the parcel, and its elements are
            // then rebuilt through their CREATOR.
            return FashionBrandListItem(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<BrandListAlphabetInner>(size).apply { repeat(size) { add(BrandListAlphabetInner.CREATOR.createFromParcel(parcel)) } } },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<BrandListKanaInner>(size).apply { repeat(size) { add(BrandListKanaInner.CREATOR.createFromParcel(parcel)) } } }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FashionBrandListItem>(size)
    }
}
