/*
 * Pairs a list of title entries with a list of nested content entries, mapped by Moshi from the
 * "title" and "nestedContents" keys, and makes the pair parcelable. Each list is written as a
 * presence flag, then its size, then each element's own parcel data. It is read back by calling
 * the element type's creator that many times. A null list and an empty list stay distinct: null
 * writes only 0, while empty writes 1 and a size of 0.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

data class CoordinateRecommendHashTagInfoData (

    @Json(name = "title")
    val title: kotlin.collections.List<CoordinateRecommendHashTagtitleListInner>? = null,

    @Json(name = "nestedContents")
    val nestedContents: kotlin.collections.List<CoordinateListNestedContentsInner>? = null
) : android.os.Parcelable {

    companion object {
        @JvmField public final val CREATOR: android.os.Parcelable.Creator<CoordinateRecommendHashTagInfoData> =
            object : android.os.Parcelable.Creator<CoordinateRecommendHashTagInfoData> {
                override fun createFromParcel(source: android.os.Parcel):CoordinateRecommendHashTagInfoData {
                    // For a title list of two entries, the parcel holds 1, 2 and then the two
                    // entries. The lambda reads 1, takes size 2 and calls the title creator twice
                    // before moving on to the nestedContents flag.
                    return CoordinateRecommendHashTagInfoData(source.readInt().takeIf { it != 0 } ?.let { val size = source.readInt(); buildList(size) { repeat(size) { add(CoordinateRecommendHashTagtitleListInner.CREATOR.createFromParcel(source)) } } },source.readInt().takeIf { it != 0 } ?.let { val size = source.readInt(); buildList(size) { repeat(size) { add(CoordinateListNestedContentsInner.CREATOR.createFromParcel(source)) } } })
                }
                override fun newArray(size: Int): Array<CoordinateRecommendHashTagInfoData?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int { 
        return 0 
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        title.let { it ->
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The size must precede the elements because the reader uses it to know how many
                // elements to parse.
                dest.writeInt(it.size)
                for (item in it) {
                    item.writeToParcel(dest, flags)
                }
            }
        }
        // Written after title to match the read order in createFromParcel.
        nestedContents.let { it ->
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                for (item in it) {
                    item.writeToParcel(dest, flags)
                }
            }
        }
    }
}
