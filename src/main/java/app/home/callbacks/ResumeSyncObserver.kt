/*
 * Logs the Braze NotificationEnabled event each time it receives true while the system reports
 * notifications enabled for the app, so every qualifying resume logs it again.
 */
package app.home.callbacks

import androidx.core.app.NotificationManagerCompat
import app.braze.BrazeEvent
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment

/** 恢复观察者：为 true 且检查通过时，记录 Braze 事件 */
class ResumeSyncObserver(private val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(isResumed: Boolean) {
        if (isResumed) {
            val viewModel = fragment.homeViewModel
            if (NotificationManagerCompat.from(viewModel.app).areNotificationsEnabled()) {
                viewModel.brazeServiceManager.logEvent(BrazeEvent.NotificationEnabled)
            }
        }
    }
}
