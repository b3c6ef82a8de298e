/*
 * Holds the query values for a browsing-history request, maps them to JSON keys through Moshi's
 * @Json names, and lets Android pass them between components as a Parcelable. writeToParcel
 * flattens the fields into a fixed sequence of ints and strings. Creator.createFromParcel reads
 * that sequence back in the same field order, so the two methods must change together. Only
 * serviceId is non-null. Each other field defaults to null and travels with a presence marker, or
 * through Parcel's own null handling for the string.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class HomeScreenRequestFeaturesBrowsingHistoryInfoParams(

    @Json(name = "serviceId")
    val serviceId: Int,

    @Json(name = "sort")
    val sort: Int? = null,

    @Json(name = "pageIndex")
    val pageIndex: Int? = null,

    @Json(name = "genreId")
    val genreId: List<Int>? = null,

    @Json(name = "tagId")
    val tagId: List<Int>? = null,

    @Json(name = "browsingDate")
    val browsingDate: String? = null,

    @Json(name = "itemType")
    val itemType: Int? = null,

    @Json(name = "itemNameTruncate")
    val itemNameTruncate: Int? = null,

    @Json(name = "shopId")
    val shopId: Int? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeScreenRequestFeaturesBrowsingHistoryInfoParams> = Creator()
    }

    class Creator : Parcelable.Creator<HomeScreenRequestFeaturesBrowsingHistoryInfoParams> {
        /**
         * Each takeIf reads one presence int. On 0 the expression is null and the value int is not
         * read, which keeps the read position in step with what writeToParcel wrote.
         */
        override fun createFromParcel(
            source: Parcel
        ): HomeScreenRequestFeaturesBrowsingHistoryInfoParams =
            HomeScreenRequestFeaturesBrowsingHistoryInfoParams(
                source.readInt(),
                source.takeIf { it.readInt() != 0 }?.readInt(),
                source.takeIf { it.readInt() != 0 }?.readInt(),
                source.takeIf { it.readInt() != 0 }?.let {
                    // A present list is read as its size followed by that many ints, so an empty
                    // list comes back as an empty list rather than null.
                    List(source.readInt()) { source.readInt() }
                },
                source.takeIf { it.readInt() != 0 }?.let {
                    List(source.readInt()) { source.readInt() }
                },
                source.readString(),
                source.takeIf { it.readInt() != 0 }?.readInt(),
                source.takeIf { it.readInt() != 0 }?.readInt(),
                source.takeIf { it.readInt() != 0 }?.readInt()
            )

        override fun newArray(
            size: Int
        ): Array<HomeScreenRequestFeaturesBrowsingHistoryInfoParams?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            // serviceId is non-null, so it is written first and has no flag.
            dest.writeInt(serviceId)
            // Nullable values are preceded by a presence flag (0 = null, 1 = present)
            if (sort == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(sort)
            }
            if (pageIndex == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(pageIndex)
            }
            if (genreId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // Example: genreId = [5, 7] writes 1, 2, 5, 7, and an empty list writes 1, 0.
                dest.writeInt(genreId.size)
                for (value in genreId) {
                    dest.writeInt(value)
                }
            }
            if (tagId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(tagId.size)
                for (value in tagId) {
                    dest.writeInt(value)
                }
            }
            // browsingDate gets no separate flag because Parcel.writeString encodes null itself
            // and readString returns it as null.
            dest.writeString(browsingDate)
            if (itemType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(itemType)
            }
            if (itemNameTruncate == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(itemNameTruncate)
            }
            if (shopId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(shopId)
            }
        }
}
