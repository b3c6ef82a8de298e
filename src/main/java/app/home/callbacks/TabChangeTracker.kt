/*
 * Records a tap on the first home tab only when the tab really switches to it: (2, 0) logs, while
 * (null, 0) and (0, 0) do not.
 */
package app.home.callbacks

import analytics2.RatTracker
import analytics2.TrackingTarget
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment

/** Tab 切换追踪：从其他 Tab 切换到第 0 个 Tab 时记录点击 */
class TabChangeTracker(private val fragment: HomeFragment) : (Pair<Int?, Int?>) -> Unit {
    override fun invoke(tabChange: Pair<Int?, Int?>) {
        val (oldTab, newTab) = tabChange
        if (oldTab != null && oldTab != newTab && newTab == 0) {
            fragment.homeViewModel.ratSDKManager.trackTargetElement(
                TrackingTarget.TAP_OSUSUME_FOR_YOU_HOME
            )
        }
    }
}
