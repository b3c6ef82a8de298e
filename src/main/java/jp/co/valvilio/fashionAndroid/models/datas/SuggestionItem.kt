/*
 * Carries one search suggestion, made of a query, a term, category codes and names, across an
 * Android Parcel. writeToParcel writes the eight nullable strings in declaration order, and
 * createFromParcel reads them back positionally in that same order.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable

data class SuggestionItem(
    val query: String? = null,
    val term: String? = null,
    val cid: String? = null,
    val categoryDisplayName: String? = null,
    val categoryLCd: String? = null,
    val categoryMCd: String? = null,
    val categoryLName: String? = null,
    val categoryMName: String? = null
) : Parcelable {
    /**
     * writeString keeps null as null, so absent fields round-trip unchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(query)
        parcel.writeString(term)
        parcel.writeString(cid)
        parcel.writeString(categoryDisplayName)
        parcel.writeString(categoryLCd)
        parcel.writeString(categoryMCd)
        parcel.writeString(categoryLName)
        parcel.writeString(categoryMName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SuggestionItem> {
        override fun createFromParcel(parcel: Parcel): SuggestionItem {
            // Arguments are positional, so the nth readString fills the nth property; swapping two
            // write lines would silently swap, for example, categoryLCd and categoryMCd.
            return SuggestionItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an all-null array of the requested length for Parcel to fill.
         */
        override fun newArray(size: Int): Array<SuggestionItem?> {
            return arrayOfNulls(size)
        }
    }
}
