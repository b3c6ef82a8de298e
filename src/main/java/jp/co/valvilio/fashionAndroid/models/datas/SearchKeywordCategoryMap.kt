/*
 * Makes an optional list of CategoryMap filters passable through a Parcel. writeToParcel and
 * Creator.createFromParcel share one layout: a presence int, then the count, then each entry in
 * order. Entries are written by CategoryMap itself and read back through CategoryMap.CREATOR, so
 * both sides must change together.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class SearchKeywordCategoryMap(
    val category_filter: List<CategoryMap>? = null
) : Parcelable {
    // A null list is written as a 0 flag; otherwise a 1 flag, the size and each item follow.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the compiler smart-cast the nullable property to a non-null list.
        val categoryFilter = category_filter
        if (categoryFilter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryFilter.size)
            for (item in categoryFilter) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SearchKeywordCategoryMap> {
        override fun createFromParcel(parcel: Parcel): SearchKeywordCategoryMap {
            val list: ArrayList<CategoryMap>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                // The count is read only when the flag is nonzero; for two entries the stream is
                // 1, 2, then both entries.
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(CategoryMap.CREATOR.createFromParcel(parcel))
                }
            }
            // A 0 flag rebuilds null rather than an empty list, so null and empty stay distinct
            // after a round trip.
            return SearchKeywordCategoryMap(list)
        }

        override fun newArray(size: Int): Array<SearchKeywordCategoryMap?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchKeywordCategoryMap> = Creator()
    }
}
