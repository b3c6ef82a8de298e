/*
 * Carries three optional lists of size entries, under the JSON keys mergedAndSorted,
 * withSizeFilters and withoutSizeFilters. writeToParcel encodes each list as a flag int. For a
 * non-null list the flag is followed by its size and then each element, written through the
 * element's own writeToParcel. createFromParcel reads the lists back in the same order. A null
 * list and an empty list stay distinct: null writes only 0, while empty writes 1 and then a count
 * of 0.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class SizeListV1List(
    @Json(name = "mergedAndSorted") val mergedAndSorted: List<SizeInfov4Inner>? = null,
    @Json(name = "withSizeFilters") val withSizeFilters: List<SizeInfov4Inner>? = null,
    @Json(name = "withoutSizeFilters") val withoutSizeFilters: List<SizeInfov4Inner>? = null,
) : Parcelable {
    class Creator : Parcelable.Creator<SizeListV1List> {
        override fun createFromParcel(parcel: Parcel): SizeListV1List =
            SizeListV1List(
                mergedAndSorted = if (parcel.readInt() == 0) null else {
                    // The count sets the ArrayList's initial capacity and the number of elements
                    // to read. For example, flag 1 and count 2 read two SizeInfov4Inner records
                    // before the withSizeFilters flag is read.
                    val count = parcel.readInt()
                    ArrayList<SizeInfov4Inner>(count).apply {
                        repeat(count) { add(SizeInfov4Inner.CREATOR.createFromParcel(parcel)) }
                    }
                },
                withSizeFilters = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    ArrayList<SizeInfov4Inner>(count).apply {
                        repeat(count) { add(SizeInfov4Inner.CREATOR.createFromParcel(parcel)) }
                    }
                },
                withoutSizeFilters = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    ArrayList<SizeInfov4Inner>(count).apply {
                        repeat(count) { add(SizeInfov4Inner.CREATOR.createFromParcel(parcel)) }
                    }
                },
            )

        override fun newArray(size: Int): Array<SizeListV1List?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (mergedAndSorted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size has to come before the elements, because the reader has no other way to
            // know where this list ends.
            parcel.writeInt(mergedAndSorted!!.size)
            for (i in mergedAndSorted!!) {
                i.writeToParcel(parcel, flags)
            }
        }
        if (withSizeFilters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(withSizeFilters!!.size)
            for (i in withSizeFilters!!) {
                i.writeToParcel(parcel, flags)
            }
        }
        // withoutSizeFilters is written last, so createFromParcel must also read it last.
        if (withoutSizeFilters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(withoutSizeFilters!!.size)
            for (i in withoutSizeFilters!!) {
                i.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SizeListV1List> = Creator()
    }
}
