/*
 * Carries two optional lists, titles and category contents, that Moshi deserializes and Android
 * parcels. Each list is written as a presence flag, then its size, then every element through the
 * element's own writeToParcel, with title written before contents. createFromParcel mirrors this,
 * handing each element to Title.CREATOR or CuratedCategoriesResponseInfoDataContents.CREATOR,
 * which read from the same parcel position. Any change to the order or framing must be made on
 * both sides at once.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class CuratedCategoriesResponseInfoData(
    @Json(name = "title") val title: List<Title>? = null,
    @Json(name = "contents") val contents: List<CuratedCategoriesResponseInfoDataContents>? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Creator<CuratedCategoriesResponseInfoData> =
            object : Creator<CuratedCategoriesResponseInfoData> {
                override fun createFromParcel(
                    parcel: Parcel,
                ): CuratedCategoriesResponseInfoData =
                    CuratedCategoriesResponseInfoData(
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            // The stored size presizes the list and bounds the loop, so flag 1
                            // followed by size 2 reads exactly two Title elements. A negative size
                            // makes the ArrayList constructor throw.
                            val size = parcel.readInt()
                            ArrayList<Title>(size).also {
                                var index = 0
                                while (index != size) {
                                    // Each element reads its own fields from the shared parcel and
                                    // leaves the position at the next element or at the contents
                                    // flag.
                                    it.add(Title.CREATOR.createFromParcel(parcel))
                                    ++index
                                }
                            }
                        },
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            // The same flag, size and elements framing applies to contents, which
                            // is read only after every title has been consumed.
                            val size = parcel.readInt()
                            ArrayList<CuratedCategoriesResponseInfoDataContents>(size)
                                .also {
                                    var index = 0
                                    while (index != size) {
                                        it.add(
                                            CuratedCategoriesResponseInfoDataContents.CREATOR.createFromParcel(
                                                parcel,
                                            ),
                                        )
                                        ++index
                                    }
                                }
                        },
                    )

                override fun newArray(size: Int): Array<CuratedCategoriesResponseInfoData?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The block mixes it and parcel, but both refer to the same Parcel object.
        parcel.let {
            if (title == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                // The size goes before the elements so the reader knows when to stop. An empty
                // list writes flag 1 and size 0, which keeps it distinct from null, written as a
                // lone 0.
                it.writeInt(title.size)
                for (item in title) {
                    // The flags are passed through unchanged to each element.
                    item.writeToParcel(parcel, flags)
                }
            }
            if (contents == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(contents.size)
                for (item in contents) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }
}
