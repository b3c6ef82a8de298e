package coordinate

import jp.co.valvilio.fashionAndroid.ui.home.coordinate.screen.CoordinateFragment

/**
 * Action to reload data back to the first page.
 * 
 * This class reloads the coordinate list starting from the first page
 * with the current filter.
 * 
 * @property fragment Reference to the CoordinateFragment that hosts the list
 * @see CoordinateFragment for the parent screen implementation
 * @see CoordinateViewModel.loadCoordinateList for the data loading method
 */
class ReloadFirstPageAction(private val fragment: CoordinateFragment) : () -> Unit {
    /**
     * Executes the reload back to the first page action.
     * 
     * This method loads page 1 of the coordinate list with the current filter,
     * with the reload flag set.
     */
    override fun invoke() {
        // Page 1 with reload set starts the list over; currentFilter is null when no filter has
        // been stored.
        fragment.coordinateViewModel.loadCoordinateList(
            widgetIndex = 1,
            filter = fragment.sharedViewModel.filterStateLiveData.value,
            resetPage = true
        )
    }
}
