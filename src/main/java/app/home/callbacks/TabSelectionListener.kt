/*
 * Reports a tracking element for the tab the user selects, adds a screen-launch event for position
 * 2, and stores the position in the view model's tabPosition. Positions outside 0 to 2 skip
 * tracking but are still stored. Unselect and reselect do nothing.
 */
package app.home.callbacks

import analytics2.RatTracker
import analytics2.TrackingTarget
import com.google.android.material.tabs.TabLayout
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment

/**
 * Tab 切换监听：记录点击行为（用于 analytics2），并保存选中的位置
 */
class TabSelectionListener(private val fragment: HomeFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            val homeVm = fragment.homeViewModel
            when (it.position) {
                0 -> homeVm.ratSDKManager.trackTargetElement(
                    TrackingTarget.TAP_OSUSUME_FOR_YOU_HOME
                )

                1 -> homeVm.ratSDKManager.trackTargetElement(
                    TrackingTarget.TAP_TREND_HOME
                )

                2 -> {
                    homeVm.ratSDKManager.trackTargetElement(TrackingTarget.TAP_STYLING_HOME)
                    // COORDINATE_LIST
                    homeVm.iamSdkManager.trackScreenLaunch(RatTracker.PageType.COORDINATE_LIST.pgn)
                }
            }
            // If tabPosition drives TabSelectObserver, its select() call on the already-selected
            // tab counts as a reselect, which this listener ignores.
            fragment.homeViewModel.tabPosition.value = it.position
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

}
