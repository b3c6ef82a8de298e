package app.search

import android.widget.SearchView

/**
 * Binding-time set-up of the search fields of the search, category and result pages. Their idle
 * look (SearchModeObserver and the other focus handlers) shows the query hint in the bar, which a
 * SearchView shows only while its field is expanded, so the field starts expanded.
 */
object SearchViewAdapter {
    @JvmStatic
    fun setUp(searchView: SearchView) {
        searchView.setIconifiedByDefault(false)
    }
}
