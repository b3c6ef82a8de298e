/*
 * Holds one suggested term and its list of id strings, parcelled as a string and then a string
 * list. createFromParcel reads them in the same order, and a null list comes back as null.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable

data class SearchSuggestion(val terms: String? = null, val cid: List<String>? = null) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(terms)
        writeStringList(cid)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchSuggestion> {
            override fun createFromParcel(source: Parcel): SearchSuggestion = SearchSuggestion(source.readString(), source.createStringArrayList())
            override fun newArray(size: Int): Array<SearchSuggestion?> = arrayOfNulls(size)
        }
    }
}
