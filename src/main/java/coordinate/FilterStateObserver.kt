package coordinate

import androidx.lifecycle.Observer
import coordinate.filter.CoordinateFilter
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.screen.CoordinateFragment

/**
 * A changed filter (height, category, brand, colour or sort picked in the filter screens) reloads
 * the outfit list from its first page; the default filter marks the feed as unfiltered.
 */
class FilterStateObserver(private val fragment: CoordinateFragment) : Observer<CoordinateFilter?> {
    private var last: CoordinateFilter? = null

    override fun onChanged(value: CoordinateFilter?) {
        if (value == null || value == last) return
        val first = last == null
        last = value
        fragment.sharedViewModel.isFiltered = value.copy(page = null) != CoordinateFilter()
        if (!first) {
            fragment.coordinateViewModel.pageNumberLiveData.value = null
            fragment.coordinateViewModel.loadCoordinateList(1, value.copy(page = 1), true)
        }
    }
}
