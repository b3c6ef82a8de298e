package coordinate

import androidx.lifecycle.Observer
import coordinate.filter.CoordinateFilter
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.screen.CoordinateFragment

/**
 * A filter (height, category, brand, colour or sort picked in the filter screens) other than the
 * one the list was last shown with reloads the outfit list from its first page; the default
 * filter marks the feed as unfiltered. The page number alone is no change.
 */
class FilterStateObserver(private val fragment: CoordinateFragment) : Observer<CoordinateFilter?> {
    override fun onChanged(value: CoordinateFilter?) {
        if (value == null) return
        val viewModel = fragment.coordinateViewModel
        val applied = viewModel.appliedFilter
        viewModel.appliedFilter = value
        fragment.sharedViewModel.isFiltered = value.copy(page = null) != CoordinateFilter()
        if (applied != null && applied.copy(page = null) != value.copy(page = null)) {
            viewModel.pageNumberLiveData.value = null
            viewModel.loadCoordinateList(1, value.copy(page = 1), true)
        }
    }
}
