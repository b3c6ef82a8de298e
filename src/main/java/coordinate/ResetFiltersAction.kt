package coordinate

import jp.co.valvilio.fashionAndroid.ui.home.coordinate.screen.CoordinateFragment

/**
 * Action that resets the state of the coordinate fragment.
 * 
 * @property fragment Reference to the CoordinateFragment
 * @see CoordinateFragment for the parent screen implementation
 */
class ResetFiltersAction(private val fragment: CoordinateFragment) : () -> Unit {
    /**
     * Executes the reset action.
     * 
     * This method sets the fragment's refresh flag, sets the curation flag,
     * clears the first load flag and calls onUserVisibilityChanged(false).
     */
    override fun invoke() {
        // The flags are set first, so onUserVisibilityChanged(false) runs with their new values.
        fragment.apply {
            isRefreshEnabled = true
            coordinateViewModel.hasCuration = true
            coordinateViewModel.isFirstLoad = false
            onUserVisibilityChanged(false)
        }
    }
}
