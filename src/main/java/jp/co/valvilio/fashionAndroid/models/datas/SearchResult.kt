/*
 * Carries one page of search hits together with optional paging counters and two optional strings
 * through a Parcel. writeToParcel emits the item count and the items, then three flagged ints
 * through writeNullableInt, then the two strings. Creator.createFromParcel reads them back in
 * exactly that order, so a field added on one side must be added at the same position on the
 * other.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class SearchResult(
    val searchList: List<SearchItem> = emptyList(),
    val totalHit: Int? = null,
    val totalPage: Int? = null,
    val currentPage: Int? = null,
    val variation: String? = null,
    val gspRequestId : String? = null,
) : Parcelable {
    // Nullable ints are written as a presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list is never null, so no presence flag is written; an empty list writes just 0.
        parcel.writeInt(searchList.size)
        for (item in searchList) {
            item.writeToParcel(parcel, flags)
        }
        writeNullableInt(parcel, totalHit)
        writeNullableInt(parcel, totalPage)
        writeNullableInt(parcel, currentPage)
        parcel.writeString(variation)
        parcel.writeString(gspRequestId)
    }

    /**
     * For example, 5 writes 1 then 5, while null writes a single 0.
     */
    private fun writeNullableInt(parcel: Parcel, value: Int?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SearchResult> {
        override fun createFromParcel(parcel: Parcel): SearchResult {
            val size = parcel.readInt()
            val list = ArrayList<SearchItem>(size)
            for (i in 0 until size) {
                list.add(SearchItem.CREATOR.createFromParcel(parcel))
            }
            // The value int is consumed only when the flag is nonzero, mirroring writeNullableInt.
            val totalHit = if (parcel.readInt() == 0) null else parcel.readInt()
            val totalPage = if (parcel.readInt() == 0) null else parcel.readInt()
            val currentPage = if (parcel.readInt() == 0) null else parcel.readInt()
            // writeString and readString handle null themselves, so the strings need no flag.
            val variation = parcel.readString()
            val gspRequestId = parcel.readString()
            return SearchResult(list, totalHit, totalPage, currentPage, variation, gspRequestId)
        }

        override fun newArray(size: Int): Array<SearchResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResult> = Creator()
    }
}
