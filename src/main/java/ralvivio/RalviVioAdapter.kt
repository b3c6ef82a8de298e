/*
 * Supplies the two pages of a ViewPager2: position 0 gets a FavoriteItemsFragment and every other
 * position a CybeZaFragment2. Each page it creates is stored in a companion-object map, which
 * FavoriteTabListener reads to notify the page of a selected tab.
 */
package ralvivio

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.RefreshableFragment
import app.favorite.item.FavoriteItemsFragment
import cybeza.CybeZaFragment2

class RalviVioAdapter(
    val genderMode: Int,
    fragment: Fragment,
    val queryText: String?
) : FragmentStateAdapter(fragment) {

    companion object {
        /**
         * Shared by all adapter instances; a page created again for a position replaces the
         * earlier entry.
         */
        val fragmentsByPosition = hashMapOf<Int, RefreshableFragment>()
    }

    override fun getItemCount(): Int = 2

    // Only the tab whose index equals genderMode is marked and receives the query text.
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> FavoriteItemsFragment().apply {
            isInitialTab = genderMode == 0
            initialQueryText = queryText.takeIf { genderMode == 0 }
        }
        else -> CybeZaFragment2().apply {
            isInitialTab = genderMode == 1
            initialQueryText = queryText.takeIf { genderMode == 1 }
        }
    }.also {
        fragmentsByPosition[if (position == 0) 0 else 1] = it
    }
}
