package app.di

import com.google.android.material.tabs.TabLayout
import jp.co.valvilio.fashionAndroid.ui.favorite.shop.CybeZaListFragment

class ShopTabListener(
    private val fragment: CybeZaListFragment
) : TabLayout.OnTabSelectedListener {

    /**
     * Sets the flag before scrolling so that ShopScrollListener skips syncing the tab back.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Flags the following scroll as driven by the tab, not by the user
        fragment.isLoadingMore = true
        CybeZaListFragment.scrollToTab(fragment, tab)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        // Same as above, so picking the tab again also scrolls without feedback.
        fragment.isLoadingMore = true
        CybeZaListFragment.scrollToTab(fragment, tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }
}
