/*
 * Uses the same layout as FashionBrandListItem but with V2 element types: a site code and two
 * optional index lists, each named for Moshi by @Json and passed through Android Parcels.
 * writeToParcel and CREATOR.createFromParcel share one positional format: the string, then for
 * each list a flag, an optional size and the elements. The order of reads must therefore follow
 * the order of writes.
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
data class FashionBrandListItemV2 (

    @Json(name = "siteCd") val siteCd: String? = null,

    @Json(name = "brandListAlphabetIndex") val brandListAlphabetIndex: List<BrandListAlphabetV2Inner>? = null,

    @Json(name = "brandListKanaIndex") val brandListKanaIndex: List<BrandListKanaV2Inner>? = null

) : Parcelable {

    // Each list is written as a presence flag, then its size, then its elements.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(siteCd)
        if (brandListAlphabetIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For three entries this writes 1, 3 and then the three elements; the reader's
            // repeat(size) loop consumes exactly that many.
            parcel.writeInt(brandListAlphabetIndex.size)
            for (e in brandListAlphabetIndex) e.writeToParcel(parcel, flags)
        }

        if (brandListKanaIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(brandListKanaIndex.size)
            for (e in brandListKanaIndex) e.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FashionBrandListItemV2> {
        override fun createFromParcel(parcel: Parcel): FashionBrandListItemV2 {
            // A 0 flag yields null without reading a size, which is why a null list writes no
            // size.
            return FashionBrandListItemV2(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<BrandListAlphabetV2Inner>(size).apply { repeat(size) { add(BrandListAlphabetV2Inner.CREATOR.createFromParcel(parcel)) } } },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<BrandListKanaV2Inner>(size).apply { repeat(size) { add(BrandListKanaV2Inner.CREATOR.createFromParcel(parcel)) } } }
            )
        }

        /**
         * Returns an array of the given length whose slots are all null.
         */
        override fun newArray(size: Int) = arrayOfNulls<FashionBrandListItemV2>(size)
    }
}
