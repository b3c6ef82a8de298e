/*
 * Holds a count and an optional list of browsing history items, both read from JSON, and parcels
 * them by hand. num and items are independent values: num is copied as given and never checked
 * against items.size. In the parcel, num is a presence flag followed by the int. items is a
 * presence flag, then the element count, then each element as produced by its own writeToParcel.
 * createFromParcel reads these back in exactly that order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

/**
 * Data containing the list of browsing history items with the number of items.
 */
data class FashionBrowsingHistoryInfoData(
    @Json(name = "num") val num: Int? = null,
    @Json(name = "items") val items: List<com.valvilio.ecma.openapi.fashion.models.FashionBrowsingHistoryInfoDataItems>? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionBrowsingHistoryInfoData> =
            object : Parcelable.Creator<FashionBrowsingHistoryInfoData> {
                // Example: num = 2 with two items writes 1, 2, 1, 2, then item, item. The reader
                // takes flag 1 and num 2, then flag 1 and size 2, then rebuilds two items.
                override fun createFromParcel(source: Parcel): FashionBrowsingHistoryInfoData = FashionBrowsingHistoryInfoData(
                    num = if (source.readInt() == 0) null else source.readInt(),
                    items = if (source.readInt() == 0) null else source.readInt().let { size ->
                         ArrayList<com.valvilio.ecma.openapi.fashion.models.FashionBrowsingHistoryInfoDataItems>(size).apply {
                             // Every element reads from the shared parcel cursor, so the loop must
                             // run exactly size times to leave the cursor just past the list. An
                             // empty list writes size 0 and reads back as an empty list, not as
                             // null.
                             repeat(size) { add(com.valvilio.ecma.openapi.fashion.models.FashionBrowsingHistoryInfoDataItems.CREATOR.createFromParcel(source)) }
                         }
                         },
                )

                override fun newArray(size: Int): Array<FashionBrowsingHistoryInfoData?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // An Int? has no null encoding in writeInt, so 0 marks absence and 1 precedes the actual
        // value.
        if (num == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(num)
        }
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count precedes the elements so that the reader knows how many to rebuild and can
            // presize its ArrayList.
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
        }
    }
}
