/*
 * Records the selected tab's position on the favorite fragment and asks MainActivity to hide its
 * bottom bar. It also wakes the page that RalviVioAdapter registered for that position in its
 * shared map.
 */
package ralvivio

import com.google.android.material.tabs.TabLayout
import jp.co.valvilio.fashionAndroid.ui.favoritepage.FavoriteFragment
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

class FavoriteTabListener(val fragment: FavoriteFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
        /* no-op */
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        /* no-op */
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let { safeTab ->
            val position = safeTab.position

            fragment.currentPage = position

            // Positions with no created page, or whose page is not attached, are skipped.
            RalviVioAdapter.fragmentsByPosition[position]?.takeIf { it.isAdded }?.apply {
                onUserVisibilityChanged(true)
                onInitialize()
            }

            (fragment.activity as? MainActivity)?.setBottomBarShown(false, false)
        }
    }
}
