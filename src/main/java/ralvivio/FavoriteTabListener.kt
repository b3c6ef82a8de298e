package ralvivio

import com.google.android.material.tabs.TabLayout
import jp.co.valvilio.fashionAndroid.ui.favoritepage.FavoriteFragment
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

class FavoriteTabListener(val fragment: FavoriteFragment) : TabLayout.d_2 {
    override fun a(tab: TabLayout.Tab?) {
        /* no-op */
    }

    override fun c(tab: TabLayout.Tab?) {
        /* no-op */
    }

    /**
     * Records the new index on the host fragment, then tells the cached page for that index it is
     * visible and initialized. An index with no cached page is skipped.
     */
    override fun b(tab: TabLayout.Tab?) {
        tab?.let { safeTab ->
            val position = safeTab.d

            fragment.currentPage = position

            RalviVioAdapter.fragmentsByPosition[position]?.apply {
                onUserVisibilityChanged(true)
                onInitialize()
            }

            (fragment.activity as? MainActivity)?.setBottomBarShown(false, false)
        }
    }
}
