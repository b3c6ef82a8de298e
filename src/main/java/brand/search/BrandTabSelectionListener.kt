/*
 * Scrolls the brand list to the section of a tapped tab. It passes the adapter's current list and
 * the tab position to the view model's scrollToTab. Reselecting the active tab scrolls again, and
 * unselecting does nothing.
 */
package brand.search

import com.google.android.material.tabs.TabLayout
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

/**
 * Handles brand tab selection
 */
class BrandTabSelectionListener(private val fragment: BrandListFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val viewModel = fragment.brandListViewModel
        val theTabIdx = tab.position
        val allBrands = fragment.brandAdapter.currentList

        viewModel.scrollToTab(
            allBrands,
            theTabIdx
        )
    }

    /**
     * Re-scrolling here lets a tap on the current tab return to its section after the user has
     * scrolled away.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        val viewModel = fragment.brandListViewModel
        val theTabIdx = tab.position
        val allBrands = fragment.brandAdapter.currentList

        viewModel.scrollToTab(
            allBrands,
            theTabIdx
        )
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}
}
