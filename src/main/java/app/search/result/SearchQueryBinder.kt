package app.search.result

import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class SearchQueryBinder(private val fragment: SearchResultFragment) : (String?) -> Unit {
    override fun invoke(query: String?) {
        query?.let { q ->
            val searchView = fragment.binding.searchView
            with(searchView.mSearchSrcTextView) {
                setText(q)
                // Puts the cursor at the end of the new text. A null query leaves the search view
                // untouched.
                setSelection(length())
            }
            searchView.mUserQuery = q
        }
    }
}
