package app.search.result

import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class SearchQueryBinder(private val fragment: SearchResultFragment) : (String?) -> Unit {
    override fun invoke(query: String?) {
        query?.let { q ->
            val searchView = fragment.binding.searchView
            // Shows the query without submitting it. A null query leaves the search view
            // untouched.
            searchView.setQuery(q, false)
        }
    }
}
