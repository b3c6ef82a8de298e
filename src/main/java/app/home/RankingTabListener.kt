/*
 * Reacts to ranking tab changes: the selected tab's title gets one text style and a deselected
 * tab's title another. Each selection whose item has a category name is logged with its 1-based
 * position, and reselecting a tab does nothing.
 */
package app.home

import android.widget.TextView
import analytics2.ItemParam
import analytics2.TrackingTarget
import com.google.android.material.tabs.TabLayout
import jp.co.valvilio.fashionAndroid.R

class RankingTabListener(
    private val fragment: TopFragment
) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) = Unit

    override fun onTabSelected(tab: TabLayout.Tab) {
        tab.customView
            ?.findViewById<TextView>(R.id.title)
            ?.setTextAppearance(2132084056)
        val viewModel = fragment.homeViewModel
        // Indexes pendingItems by tab position, so that list must line up with the tabs and hold
        // at least as many entries.
        val category = fragment.pendingItems[tab.position].categoryName

        if (category != null) {
            viewModel.ratSDKManager.trackElementClick(
                TrackingTarget.HOME_RANKING_CATEGORY_TAP,
                itemParams = mapOf(
                    ItemParam.CATEGORY to category,
                    ItemParam.POSITION to (tab.position + 1).toString()
                )
            )
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.customView
            ?.findViewById<TextView>(R.id.title)
            ?.setTextAppearance(2132084053)
    }
}
