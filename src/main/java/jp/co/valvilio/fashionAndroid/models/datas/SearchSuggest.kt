/*
 * Carries a search-suggestion response across Android Parcels. writeToParcel writes the fields in
 * a fixed order, and CREATOR reads them back in that same order. The nested suggestion list is
 * flattened with each SearchSuggestion's own writer and rebuilt with its CREATOR, so the two
 * formats must stay in step. The cm field uses the generic writeValue/readValue pair, which works
 * only for value types that Parcel supports.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable

data class SearchSuggest(
    val status: String? = null,
    val query: String? = null,
    val suggestions: List<SearchSuggestion>? = null,
    val cm: Any? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            writeString(status)
            writeString(query)
            // List is written as a presence flag, its size, then the items without per-item markers
            if (suggestions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(suggestions.size)
                for (suggestion in suggestions) {
                    suggestion.writeToParcel(this, flags)
                }
            }
            // cm is written last, so it must also be read last; readValue needs a class loader to
            // rebuild Parcelable or Serializable payloads.
            writeValue(cm)
        }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchSuggest> {
            override fun createFromParcel(source: Parcel): SearchSuggest {
                val status = source.readString()
                val query = source.readString()
                val suggestions: ArrayList<SearchSuggestion>?
                if (source.readInt() == 0) {
                    suggestions = null
                } else {
                    val size = source.readInt()
                    suggestions = ArrayList(size)
                    var i = 0
                    // The loop runs size times, so size 3 reads three SearchSuggestion records
                    // back to back.
                    while (i != size) {
                        suggestions.add(SearchSuggestion.CREATOR.createFromParcel(source))
                        i++
                    }
                }
                // cm is read as the last constructor argument, after the whole list, which matches
                // the order in which it was written.
                return SearchSuggest(
                    status,
                    query,
                    suggestions,
                    source.readValue(SearchSuggest::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<SearchSuggest?> = arrayOfNulls(size)
        }
    }
}
