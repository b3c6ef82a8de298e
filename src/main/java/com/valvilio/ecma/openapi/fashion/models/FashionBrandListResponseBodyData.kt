/*
 * Holds an optional list of FashionBrandListItem, keyed brandList for Moshi, and parcels it by
 * hand. The layout is a presence flag, then the item count, then each item's fields one after
 * another. createFromParcel reads the flag and count and then calls FashionBrandListItem.CREATOR
 * once per item.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class FashionBrandListResponseBodyData(
    @Json(name = "brandList") public val brandList: List<FashionBrandListItem>? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // For example, two items write 1, 2, then item0 and item1. An empty list writes 1, 0 and
        // comes back as an empty list, not as null.
        if (brandList == null) {
            dest.writeInt(
                0,
            )
        } else {
            dest.writeInt(
                1,
            )
            dest.writeInt(
                brandList.size,
            )
            brandList.forEach { item ->
                item.writeToParcel(dest, flags)
            }
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<FashionBrandListResponseBodyData> =
            object : Parcelable.Creator<FashionBrandListResponseBodyData> {
                override fun createFromParcel(source: Parcel): FashionBrandListResponseBodyData {
                    // A flag of 0 gives a null list, and no count is read.
                    val brandList: MutableList<FashionBrandListItem>? = if (source.readInt() == 0) {
                        null
                    } else {
                        // The ArrayList is presized to the count that was read. Each CREATOR call
                        // has to consume exactly one item's fields, or every later item is read
                        // out of place.
                        val brandListSize: Int = source.readInt()
                        val brandListItems: MutableList<FashionBrandListItem> =
                            ArrayList(brandListSize)
                        // With a count of 0 this range is empty and no items are read.
                        for (it in 0..<brandListSize) {
                            brandListItems +=
                                FashionBrandListItem.CREATOR.createFromParcel(
                                    source,
                                )
                        }
                        brandListItems
                    }
                    return FashionBrandListResponseBodyData(
                        brandList = brandList,
                    )
                }

                override fun newArray(size: Int): Array<FashionBrandListResponseBodyData?> =
                    arrayOfNulls(size)
            }
    }
}
