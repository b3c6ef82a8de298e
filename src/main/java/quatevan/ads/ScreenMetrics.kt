/*
 * Reads screen width, status bar height and usable height once, at construction.
 */
package quatevan.ads

import android.view.View
import com.valvilio.android.ads.core.util.Env
import com.valvilio.android.ads.core.util.getCurrentNavigationBarHeight
import com.valvilio.android.ads.core.util.getStatusBarHeight

open class ScreenMetrics(targetView: View) {
    val screenWidth: Int = Env.displayUtil.screenUseCase.realScreenSize.intWidth
    val statusBarHeight: Int = targetView.getStatusBarHeight()
    /**
     * The real height minus the current navigation bar, e.g. 2400 − 126 = 2274.
     */
    val screenHeight: Int = Env.displayUtil.screenUseCase.realScreenSize.intHeight -
            targetView.getCurrentNavigationBarHeight()
}
