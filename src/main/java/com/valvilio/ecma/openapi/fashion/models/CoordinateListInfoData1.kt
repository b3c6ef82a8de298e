/*
 * Holds one page of coordinate search results, with every field optional, and lets it be passed
 * between Android components as a Parcelable. writeToParcel writes the fields in declaration
 * order, and CREATOR reads them back in that same order, so the two must always be changed
 * together. Each nullable number and the list are preceded by an int flag, 0 for null and 1 for
 * present, while the list items use CoordinateListInfoCoordiEntityInner's own parcel code.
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
 * @param coordiList コーディネート情報
 * @param brandName ブランド名
 */

data class CoordinateListInfoData1 (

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

    /* コーディネート情報 */
    @Json(name = "coordiList")
    val coordiList: kotlin.collections.List<CoordinateListInfoCoordiEntityInner>? = null,

    /* ブランド名 */
    @Json(name = "brandName")
    val brandName: kotlin.String? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateListInfoData1> =
            object : Parcelable.Creator<CoordinateListInfoData1> {
                override fun createFromParcel(parcel: Parcel): CoordinateListInfoData1 {
                    // Kotlin evaluates these named arguments in the order written, so each field's
                    // flag and value are read in the same order writeToParcel wrote them;
                    // reordering the arguments would shift every later read.
                    return CoordinateListInfoData1(
                        totalHit = parcel.run { if (readInt() == 0) null else readInt() },
                        hit =  parcel.run { if (readInt() == 0) null else readInt() },
                        itemPerPage =  parcel.run { if (readInt() == 0) null else readInt() },
                        totalPage =  parcel.run { if (readInt() == 0) null else readInt() },
                        coordiList =  parcel.run {
                            // An empty list was written as flag 1 and size 0, so it comes back as
                            // an empty list, not null; for example, two items arrive as 1, 2, then
                            // the first item's fields, then the second's.
                            if (readInt() == 0) null else {
                                // size followed by the items, without per-item null markers
                                val size = readInt()
                                val list = ArrayList<CoordinateListInfoCoordiEntityInner>(size)
                                for (i in 0 until size) {
                                    // Passing this parcel lets each item continue reading from the
                                    // current position, right after the previous item's last
                                    // field.
                                    list.add(CoordinateListInfoCoordiEntityInner.CREATOR.createFromParcel(this))
                                }
                                list
                            }
                        },
                        brandName = parcel.readString()
                    )
                }

                // Returns an array of nulls of the requested length; callers fill the slots
                // themselves.
                override fun newArray(size: Int): Array<CoordinateListInfoData1?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun toString(): String {
        return "CoordinateListInfoData1(totalHit=$totalHit, hit=$hit, itemPerPage=$itemPerPage, totalPage=$totalPage, coordiList=$coordiList, brandName=$brandName)"
    }

    /**
     * No field holds a file descriptor, so there are no special contents to report.
     */
    override fun describeContents() = 0


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {

            // Example: totalHit null and hit 5 produce the ints 0, then 1, 5, and createFromParcel
            // reads them back as null and 5.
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
    
            // writeString records null by itself, so brandName needs no flag, and readString gives
            // the null back.
            writeString(brandName);
        }
    }
}
