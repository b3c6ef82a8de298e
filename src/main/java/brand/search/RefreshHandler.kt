/*
 * Rebuilds the brand list on each call and scrolls back to item 0 only when the flag is exactly
 * true, not false or null.
 */
package brand.search

import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

internal class RefreshHandler(val fragment: BrandListFragment) : (Boolean?) -> Unit {
    override fun invoke(isRefresh: Boolean?) {
        fragment.run {
            brandListViewModel.buildBrandList()
            if (isRefresh == true) {
                // Scroll to TOP
                scrollToItem(0)
            }
        }
    }
}
