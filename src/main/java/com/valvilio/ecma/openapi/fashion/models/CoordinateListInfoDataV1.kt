/*
 * Holds one page of coordinate search results, including the current page number, with every field
 * optional, and lets it be passed between Android components as a Parcelable. writeToParcel writes
 * the fields in declaration order, and CREATOR reads them back in exactly that order, so any
 * added, removed or reordered field must be changed in both places. Each nullable number and the
 * list are preceded by an int flag, 0 for null and 1 for present. The list items are delegated to
 * CoordinateListInfoCoordiEntityV1Inner's own parcel code.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * 
 *
 * @param totalHit 総ヒット数
 * @param hit 表示件数
 * @param itemPerPage １ページ当たりの表示件数
 * @param totalPage 総ページ数
 * @param currentPage 現在のページ数
 * @param coordiList コーディネート情報
 * @param brandName ブランド名
 */

data class CoordinateListInfoDataV1 (

    /* 総ヒット数 */
    @Json(name = "totalHit")
    val totalHit: kotlin.Int? = null,

    /* 表示件数 */
    @Json(name = "hit")
    val hit: kotlin.Int? = null,

    /* １ページ当たりの表示件数 */
    @Json(name = "itemPerPage")
    val itemPerPage: kotlin.Int? = null,

    /* 総ページ数 */
    @Json(name = "totalPage")
    val totalPage: kotlin.Int? = null,

    /* 現在のページ数 */
    @Json(name = "currentPage")
    val currentPage: kotlin.Int? = null,

    /* コーディネート情報 */
    @Json(name = "coordiList")
    val coordiList: kotlin.collections.List<CoordinateListInfoCoordiEntityV1Inner>? = null,

    /* ブランド名 */
    @Json(name = "brandName")
    val brandName: kotlin.String? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateListInfoDataV1> =
            object : Parcelable.Creator<CoordinateListInfoDataV1> {
                override fun createFromParcel(parcel: Parcel): CoordinateListInfoDataV1 {
                    // Named arguments are evaluated in the order written, so the reads follow
                    // writeToParcel's order, with currentPage read between totalPage and
                    // coordiList.
                    return CoordinateListInfoDataV1(
                        totalHit = parcel.run { if (readInt() == 0) null else readInt() },
                        hit =  parcel.run { if (readInt() == 0) null else readInt() },
                        itemPerPage =  parcel.run { if (readInt() == 0) null else readInt() },
                        totalPage =  parcel.run { if (readInt() == 0) null else readInt() },
                        currentPage =  parcel.run { if (readInt() == 0) null else readInt() },
                        coordiList =  parcel.run {
                            // Flag 1 with size 0 yields an empty list rather than null; for
                            // example, three items arrive as 1, 3, then each item's fields one
                            // after another.
                            if (readInt() == 0) null else {
                                // size followed by the items, without per-item null markers
                                val size = readInt()
                                val list = ArrayList<CoordinateListInfoCoordiEntityV1Inner>(size)
                                for (i in 0 until size) {
                                    // Each item reads from the shared parcel position, so an item
                                    // that reads more or fewer fields than it wrote would corrupt
                                    // every later field, including brandName.
                                    list.add(CoordinateListInfoCoordiEntityV1Inner.CREATOR.createFromParcel(this))
                                }
                                list
                            }
                        },
                        brandName = parcel.readString()
                    )
                }

                // Returns an array of nulls of the requested length; callers fill the slots
                // themselves.
                override fun newArray(size: Int): Array<CoordinateListInfoDataV1?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun toString(): String {
        return "CoordinateListInfoDataV1(totalHit=$totalHit, hit=$hit, itemPerPage=$itemPerPage, totalPage=$totalPage, currentPage=$currentPage, coordiList=$coordiList, brandName=$brandName)"
    }

    /**
     * No field holds a file descriptor, so there are no special contents to report.
     */
    override fun describeContents() = 0


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {

            // Example: totalHit 40 and hit null produce the ints 1, 40, then 0, and
            // createFromParcel reads them back as 40 and null.
            if (totalHit == null) {
                writeInt(0);
            } else {
                writeInt(1);
                writeInt(totalHit);
            }
    
            if (hit == null) {
                writeInt(0);
            } else {
                writeInt(1);
                writeInt(hit);
            }
    
            if (itemPerPage == null) {
                writeInt(0);
            } else {
                writeInt(1);
                writeInt(itemPerPage);
            }
    
            if (totalPage == null) {
                writeInt(0);
            } else {
                writeInt(1);
                writeInt(totalPage);
            }
    
            // currentPage adds one or two ints, depending on whether it is null, so this layout
            // differs from CoordinateListInfoData1's and parcels of the two classes cannot be read
            // as each other.
            if (currentPage == null) {
                writeInt(0);
            } else {
                writeInt(1);
                writeInt(currentPage);
            }
    
            if (coordiList == null) {
                writeInt(0);
            } else {
                writeInt(1);
                // The size goes before the items so the reader knows how many to read back. Items
                // are non-null, so there is no per-item null flag.
                writeInt(coordiList.size);
                for (item in coordiList) {
                    item.writeToParcel(this, flags);
                }
            }
    
            // writeString records null by itself, so brandName needs no separate flag.
            writeString(brandName);
        }
    }
}
