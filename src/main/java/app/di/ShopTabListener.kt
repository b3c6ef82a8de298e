package app.di

import com.google.android.material.tabs.TabLayout
import jp.co.valvilio.fashionAndroid.ui.favorite.shop.CybeZaListFragment

class ShopTabListener(
    private val fragment: CybeZaListFragment
) : TabLayout.d_2 {

    /**
     * Sets the flag before scrolling so that ShopScrollListener skips syncing the tab back.
     */
    override fun a(tab: TabLayout.g_2) {
        // Flags the following scroll as driven by the tab, not by the user
        fragment.isLoadingMore = true
        CybeZaListFragment.scrollToTab(fragment, tab)
    }

    override fun b(tab: TabLayout.g_2) {
        // Same as above, so picking the tab again also scrolls without feedback.
        fragment.isLoadingMore = true
        CybeZaListFragment.scrollToTab(fragment, tab)
    }

    override fun c(tab: TabLayout.g_2) {
    }
}
