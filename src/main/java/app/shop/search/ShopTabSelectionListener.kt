package app.shop.search

import com.google.android.material.tabs.TabLayout
import jp.co.valvilio.fashionAndroid.ui.shop.ShopListFragment

class ShopTabSelectionListener(
    private val fragment: ShopListFragment
) : TabLayout.d_2 {

    override fun a(tab: TabLayout.Tab) {
        // Set before scrolling so onScrolled sees it. Select and reselect behave the same.
        fragment.shopListViewModel.isTabClicked = true
        fragment.shopListViewModel.selectedTab.value = tab
        fragment.scrollToTab(tab)
    }

    override fun c(tab: TabLayout.Tab) {
    }

    override fun b(tab: TabLayout.Tab) {
        fragment.shopListViewModel.isTabClicked = true
        fragment.shopListViewModel.selectedTab.value = tab
        fragment.scrollToTab(tab)
    }
}
