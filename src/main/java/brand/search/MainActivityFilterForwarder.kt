/*
 * Forwards a navigation tab to the hosting activity, cast to MainActivity, so that it selects that
 * bottom tab.
 */
package brand.search

import app.constants.NavigationTab
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

internal class MainActivityFilterForwarder(val fragment: BrandListFragment) : (NavigationTab) -> Unit {
    override fun invoke(tab: NavigationTab) {
        (fragment.activity as MainActivity).selectBottomTab(tab)
    }
}
