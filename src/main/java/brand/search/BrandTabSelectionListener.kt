package brand.search

import com.google.android.material.tabs.TabLayout
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

/**
 * Handles brand tab selection
 */
class BrandTabSelectionListener(private val fragment: BrandListFragment) : TabLayout.d_2 {
    /**
     * a and b behave identically, both scrolling to the tab's index within the adapter's current
     * list; c does nothing.
     */
    override fun a(tab: TabLayout.Tab) {
        val viewModel = fragment.brandListViewModel
        val theTabIdx = tab.d
        val allBrands = fragment.brandAdapter.currentList

        viewModel.scrollToTab(
            allBrands,
            theTabIdx
        )
    }

    override fun b(tab: TabLayout.Tab) {
        val viewModel = fragment.brandListViewModel
        val theTabIdx = tab.d
        val allBrands = fragment.brandAdapter.currentList

        viewModel.scrollToTab(
            allBrands,
            theTabIdx
        )
    }

    override fun c(tab: TabLayout.Tab) {}
}
