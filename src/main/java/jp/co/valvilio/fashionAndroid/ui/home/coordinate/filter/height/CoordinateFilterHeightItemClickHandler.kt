/*
 * Acts on taps on height options. An option whose bounds are both zero toggles between the general
 * and expanded lists, and the result is stored in both the filter view model and the shared view
 * model. Any other option becomes the selection. It is then written into the shared filter state
 * as a height pair, with paging reset to 1, and navigation continues with the raw bounds in a
 * bundle.
 */
package jp.co.valvilio.fashionAndroid.ui.home.coordinate.filter.height

import androidx.core.os.bundleOf

import coordinate.filter.CoordinateFilter

import jp.co.valvilio.fashionAndroid.ui.home.coordinate.filter.height.CoordinateFilterHeightAdapter.CoordinateFilterHeightUiItem

class CoordinateFilterHeightItemClickHandler(private val fragment: CoordinateFilterHeightFragment) :
    (CoordinateFilterHeightUiItem, Int) -> Unit {
    override fun invoke(item: CoordinateFilterHeightUiItem, position: Int) {
        // Only an exact zero on both bounds matches; null bounds never do, because null == 0 is
        // false.
        if ((item.lower == 0 && item.upper == 0)) {
            // toggles between the general and the expanded option list
            val parentViewModel = fragment.getSharedViewModel()
            fragment.getFilterViewModel().expanded.apply {
                // A missing value counts as collapsed, so the first tap expands.
                val isExpanded = !(value ?: false)
                value = isExpanded
                parentViewModel.isHeightExpanded = isExpanded
            }
        } else {
            fragment.getFilterViewModel().selectedItem = item
            // Re-setting the current value makes the mapped items rebuild, and the rebuild reads
            // the just-set selectedItem to mark the new row selected; nothing happens while the
            // value is null.
            fragment.getFilterViewModel().expanded.apply { value?.let { value = it } }
            val parentViewModel = fragment.getSharedViewModel()
            // Null bounds become 0 here, for example (null, 150) gives Pair(0, 150), while the
            // bundle below keeps the nulls.
            val heightRange = Pair(item.lower ?: 0, item.upper ?: 0)
            parentViewModel.isHeightDirty = true
            val currentFilter = parentViewModel.filterStateLiveData.value ?: CoordinateFilter()
            // A default CoordinateFilter is used when no state exists yet; the page goes back to 1
            // because the height criterion changed.
            parentViewModel.filterState.value = currentFilter.copy(height = heightRange, page = 1)
            val bundle = bundleOf("coordinate_filter" to Pair(item.lower, item.upper))
            fragment.appNavigator.navigate(fragment.filterByHeight, bundle)
        }
    }

}
