/*
 * Holds one page of a fashion item search response, decoded from JSON by Moshi through the @Json
 * names, and lets Android pass it between components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order. Each nullable Int is a 0/1 flag followed
 * by its value, and the String is written directly. Each list goes through the element type's own
 * writeToParcel and CREATOR. Adding or reordering a field means changing both methods together, or
 * every later field is read from the wrong place.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Fashion商品検索APIからの回答
 * @param totalHit 商品情報の総数
 * @param hit 商品情報の数
 * @param totalPage 商品情報の総ページ数
 * @param currentPage 商品情報の現在ページ番号
 * @param searchList 商品一覧
 * @param rppList RPPタグ毎商品情報一覧
 * @param variation バリエーション名
 * @param sizeInfo サイズ情報
 */
data class FashionItemSearchV3List(

    @Json(name = "totalHit")
    val totalHit: Int? = null,

    @Json(name = "hit")
    val hit: Int? = null,

    @Json(name = "totalPage")
    val totalPage: Int? = null,

    @Json(name = "currentPage")
    val currentPage: Int? = null,

    @Json(name = "searchList")
    val searchList: List<FashionItemSearchV3ListSearchList>? = null,

    @Json(name = "rppList")
    val rppList: List<FashionItemSearchV3ListRppList>? = null,

    @Json(name = "variation")
    val variation: String? = null,

    @Json(name = "sizeInfo")
    val sizeInfo: List<FashionItemSearchV3ListSizeInfo>? = null

) : Parcelable {

    // Lists are read as a presence flag, then the size, then each element without a per-element marker
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
    if (parcel.readInt() == 0) null else {
        // The size is read only after a nonzero flag: a list of 3 items arrives as 1, 3, then
        // three element records, while an empty list arrives as 1, 0 and is rebuilt as an empty
        // list rather than null.
        val size = parcel.readInt()
        val list = ArrayList<FashionItemSearchV3ListSearchList>(size)
        for (i in 0 until size) {
            // Each element is rebuilt by its type's CREATOR, so it must consume exactly what its
            // writeToParcel wrote, or the following lists and variation are read misaligned.
            list.add(FashionItemSearchV3ListSearchList.CREATOR.createFromParcel(parcel))
        }
        list
    },
    if (parcel.readInt() == 0) null else {
        val size = parcel.readInt()
        val list = ArrayList<FashionItemSearchV3ListRppList>(size)
        for (i in 0 until size) {
            list.add(FashionItemSearchV3ListRppList.CREATOR.createFromParcel(parcel))
        }
        list
    },
    parcel.readString(),
    if (parcel.readInt() == 0) null else {
        val size = parcel.readInt()
        val list = ArrayList<FashionItemSearchV3ListSizeInfo>(size)
        for (i in 0 until size) {
            list.add(FashionItemSearchV3ListSizeInfo.CREATOR.createFromParcel(parcel))
        }
        list
    }){
    }

    /**
     * The write order must match the Parcel constructor field for field: four flagged Ints,
     * searchList, rppList, variation, then sizeInfo.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (totalHit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The smart cast from Int? to Int works because totalHit is a val checked just above.
            parcel.writeInt(totalHit)
        }
        if (hit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hit)
        }
        if (totalPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPage)
        }
        if (currentPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentPage)
        }
        if (searchList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the elements so the reader can presize its ArrayList and knows
            // when to stop reading elements.
            parcel.writeInt(searchList.size)
            for (item in searchList) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (rppList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rppList.size)
            for (item in rppList) {
                item.writeToParcel(parcel, flags)
            }
        }
        // No presence flag is written here because Parcel.writeString and readString carry null
        // themselves.
        parcel.writeString(variation)
        if (sizeInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sizeInfo.size)
            for (item in sizeInfo) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static field named CREATOR to rebuild Parcelable objects, so this
     * companion's name is required.
     */
    companion object CREATOR : Parcelable.Creator<FashionItemSearchV3List> {
        override fun createFromParcel(parcel: Parcel): FashionItemSearchV3List {
            return FashionItemSearchV3List(parcel)
        }

        /**
         * Returns a typed array of null slots for the framework to fill.
         */
        override fun newArray(size: Int): Array<FashionItemSearchV3List?> {
            return arrayOfNulls(size)
        }
    }
}
