/*
 * Expands the fragment's app bar layout each time it is invoked.
 */
package brand.search

import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

internal class AppBarExpandHandler(val fragment: BrandListFragment) : (Boolean) -> Unit {
    override fun invoke(toExpand: Boolean) {
        fragment.binding.appBarLayout.setExpanded(true)
    }
}
