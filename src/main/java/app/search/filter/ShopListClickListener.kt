/*
 * Handles three filter screen actions by code. Code 0 sets and applies a three-column grid. Code 1
 * opens the store list with the filter screen's id as origin and the current filter. Any other
 * code opens the shop entry screen with only the filter.
 */
package app.search.filter

import android.view.View
import androidx.core.os.bundleOf
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.search.filter.SearchFilterFragment

class ShopListClickListener(
    private val fragment: SearchFilterFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(fragment) {
            when (action) {
                ACTION_GRID_THREE -> {
                    // Passes isApply = true, like the two-column button in
                    // FilterActionClickListener, while that listener's reset action passes false.
                    searchViewModel.setColumnCount(GRID_COUNT_THREE, isApply = true)
                }
                ACTION_SHOP_LIST -> {
                    // The origin here is the filter screen itself, whereas BrandClickListener
                    // passes the search results id as its origin.
                    val shopListFrom = R.id.navigation_search_filter
                    val bundle = bundleOf(
                        "shop_list_from" to shopListFrom,
                        "search_filter" to searchViewModel.searchFilter.value
                    )
                    appNavigator.navigate(R.id.action_filter_to_stores, bundle)
                }
                else -> {
                    // Any unknown action code lands here, so a code other than 0 or 1 still
                    // navigates.
                    val bundle = bundleOf("search_filter" to searchViewModel.searchFilter.value)
                    appNavigator.navigate(R.id.action_filter_to_shop_enter, bundle)
                }
            }
        }
    }

    companion object {
        private const val ACTION_GRID_THREE = 0
        private const val ACTION_SHOP_LIST = 1
        private const val GRID_COUNT_THREE = 3
    }
}
