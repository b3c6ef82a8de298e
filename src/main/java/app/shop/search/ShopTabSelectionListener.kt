/*
 * Turns a tab tap, including a tap on the tab that is already selected, into a scroll. It sets
 * isTabClicked so the scroll listener leaves the tab strip alone, publishes the tab, then scrolls
 * to that tab's shops. Unselecting a tab does nothing.
 */
package app.shop.search

import com.google.android.material.tabs.TabLayout
import jp.co.valvilio.fashionAndroid.ui.shop.ShopListFragment

class ShopTabSelectionListener(
    private val fragment: ShopListFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.shopListViewModel.isTabClicked = true
        fragment.shopListViewModel.selectedTab.value = tab
        ShopListFragment.scrollToShopForTab(fragment, tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        fragment.shopListViewModel.isTabClicked = true
        fragment.shopListViewModel.selectedTab.value = tab
        ShopListFragment.scrollToShopForTab(fragment, tab)
    }
}
