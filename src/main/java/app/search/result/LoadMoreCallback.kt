/*
 * Runs when the last list item is bound. If more pages are loaded than shown, it advances
 * currentPage, applies the filter without a refresh and hides the main activity's search result
 * variant. Otherwise it reports that the last page was reached.
 */
package app.search.result

import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemListAdapter
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class LoadMoreCallback(
    val recyclerView: RecyclerView,
    val fragment: SearchResultFragment,
) : ItemListAdapter.LastItemListener {
    override fun onLastItemBound() {
        val viewModel = fragment.searchResultViewModel
        if (viewModel.loadedPageTotal
            > viewModel.currentPage
        ) {
            viewModel.currentPage++
            fragment.applySearchFilter(isRefresh = false)
            (fragment.activity as? MainActivity)?.setSearchResultVariantVisible(false)
        } else {
            // Posting runs the callback later on the view's message queue, outside the current
            // bind.
            recyclerView.post {
                fragment.onLastPageReached()
            }
        }
    }
}
