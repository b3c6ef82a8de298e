/*
 * Handles the filter screen's action buttons by code. Code 0 sets a two-column grid and code 1
 * resets the filter conditions. Code 2 opens the category screen, and any other code opens the
 * size screen. Reset rewrites the view model's filter with a positional copy, clears
 * ratSDKManager's filter, and then restores the column count saved under GRID_OPTION.
 */
package app.search.filter

import android.view.View
import androidx.core.os.bundleOf
import app.constants.InventoryFilter
import app.constants.SaleFilter
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.search.filter.SearchFilterFragment

class FilterActionClickListener(
    private val fragment: SearchFilterFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(fragment) {
            when (action) {
                ACTION_GRID_TWO -> {
                    searchViewModel.setColumnCount(GRID_COUNT_TWO, isApply = true)
                }
                ACTION_RESET -> {
                    val filterLiveData = searchViewModel.searchFilter
                    val filter = searchViewModel.searchFilter.value
                    // Reset the filter conditions; the remaining fields keep their current values
                    filterLiveData.value = if (filter != null) {
                        // All 38 arguments are passed by position, so their order must match the
                        // filter class's constructor. Components 1, 2, 15, 28 to 34, 36 and 37
                        // keep their values. Position 16 gets SaleFilter.ALL.sale and position 17
                        // gets InventoryFilter.AVAILABLE.inventory. Positions 24 to 27 become
                        // false, and every other position becomes null. Adding or reordering a
                        // constructor property shifts this mapping.
                        filter.copy(
                            filter.component1(),
                            filter.component2(),
                            null, null, null, null, null, null,
                            null, null, null, null, null, null,
                            filter.component15(),
                            SaleFilter.ALL.sale,
                            InventoryFilter.AVAILABLE.inventory,
                            null, null, null, null, null, null,
                            false, false, false, false,
                            filter.component28(),
                            filter.component29(),
                            filter.component30(),
                            filter.component31(),
                            filter.component32(),
                            filter.component33(),
                            filter.component34(),
                            null,
                            filter.component36(),
                            filter.component37(),
                            null
                        )
                    } else {
                        // With no current filter, the LiveData value stays null.
                        null
                    }
                    ratSDKManager.searchFilter = null
                    val viewModel = searchViewModel
                    // A stored count wins; when nothing is stored under GRID_OPTION the count
                    // falls back to DEFAULT_GRID_COUNT, so the grid returns to 3 columns.
                    val columnCount = viewModel.preferenceUtils.getObject("GRID_OPTION", Int::class.java)
                        ?: DEFAULT_GRID_COUNT
                    viewModel.columnCount = columnCount
                    // Passes isApply = false, while the two-column and three-column buttons pass
                    // true.
                    viewModel.setColumnCount(columnCount, isApply = false)
                }
                ACTION_CATEGORY_FILTER -> {
                    val bundle = bundleOf(
                        "search_category_from" to R.id.navigation_search_category,
                        "search_filter" to searchViewModel.searchFilter.value
                    )
                    // Sets the shared flag to false before navigating, as the brand action in
                    // BrandClickListener does.
                    filterSharedViewModel.setBackFromSearchResult(false)
                    appNavigator.navigate(R.id.action_filter_to_category, bundle)
                }
                else -> {
                    val bundle = bundleOf("search_filter" to searchViewModel.searchFilter.value)
                    appNavigator.navigate(R.id.action_filter_to_size, bundle)
                }
            }
        }
    }

    companion object {
        private const val ACTION_GRID_TWO = 0
        private const val ACTION_RESET = 1
        private const val ACTION_CATEGORY_FILTER = 2
        private const val GRID_COUNT_TWO = 2
        private const val DEFAULT_GRID_COUNT = 3
    }
}
