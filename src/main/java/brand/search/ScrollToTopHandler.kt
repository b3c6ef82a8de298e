/*
 * Smoothly scrolls the tab layout back to its start, at x and y zero, on each call.
 */
package brand.search

import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

internal class ScrollToTopHandler(val fragment: BrandListFragment) : (Boolean) -> Unit {
    override fun invoke(scroll: Boolean) {
        fragment.binding.tabLayout.smoothScrollTo(0, 0)
    }
}
