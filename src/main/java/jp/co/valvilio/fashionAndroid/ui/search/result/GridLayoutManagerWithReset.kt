/*
 * Grid layout manager that, after each layout showing at least one item, resets the fragment's
 * search tracker and flushes impressions left pending by a load.
 */
package jp.co.valvilio.fashionAndroid.ui.search.result

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class GridLayoutManagerWithReset(
    spanCount: Int,
    private val fragment: SearchResultFragment
) : GridLayoutManager(fragment.requireContext(), spanCount) {
    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        // Once items are laid out, reset the tracked ids and flush any pending tracking
        if (findFirstVisibleItemPosition() > -1) {
            fragment.searchTracker?.apply {
                trackedIds.clear()
                if (loading) {
                    trackNewImpressions()
                    loading = false
                }
            }
        }
    }
}
