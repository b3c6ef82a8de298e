/*
 * Handles a click on a shop choice in the search filter screen, picked by action code. Code 0
 * applies the discount filter and publishes a copy of the filter with searchByCybeZa set to the
 * shared view model. It then saves the column count under GRID_OPTION and opens the sub shop
 * screen. Code 1 opens the favorite shop screen with the shop tabs, shop list, origin id and
 * filter in a bundle. Any other code opens the newly added shop screen with only the filter.
 */
package app.search.filter

import android.view.View
import androidx.core.os.bundleOf
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.search.filter.SearchFilterFragment

class CybeZaClickListener(
    private val fragment: SearchFilterFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(fragment) {
            when (action) {
                ACTION_ALL_SHOPS -> {
                    // Runs before the filter is read on the next line, so any change it makes to
                    // the view model's filter is part of the copy.
                    applyDiscountFilter()
                    val currentFilter = searchViewModel.searchFilter.value
                    // When the current filter is null, the shared value becomes null rather than a
                    // filter with searchByCybeZa set.
                    filterSharedViewModel.searchFilterLiveData.value = currentFilter?.copy(
                        searchByCybeZa = true
                    )

                    // The reset action in FilterActionClickListener reads this value back under
                    // the same GRID_OPTION key and falls back to 3 when nothing is stored.
                    searchViewModel.preferenceUtils.putJson(
                        searchViewModel.columnCount,
                        "GRID_OPTION"
                    )
                    appNavigator.navigate(R.id.action_filter_to_sub_shop)
                }
                ACTION_MY_SHOPS -> {
                    // Both LiveData values may be null, and they go into the bundle unchanged.
                    val tabs = listViewModel.shopIndexMap.value
                    val list = listViewModel.shopList.value
                    val shopFrom = R.id.navigation_favorite_shop
                    val searchFilter = searchViewModel.searchFilter.value
                    val bundle = bundleOf(
                        "search_favorite_shop_tabs" to tabs,
                        "search_favorite_shop_list" to list,
                        "search_favorite_shop_from" to shopFrom,
                        "search_filter" to searchFilter
                    )
                    appNavigator.navigate(R.id.action_filter_to_fav_shop, bundle)
                }
                else -> {
                    val currentFilter = searchViewModel.searchFilter.value
                    val bundle = bundleOf("search_filter" to currentFilter)
                    appNavigator.navigate(R.id.action_filter_to_newly_added_shop, bundle)
                }
            }
        }
    }

    companion object {
        private const val ACTION_ALL_SHOPS = 0
        private const val ACTION_MY_SHOPS = 1
    }
}
