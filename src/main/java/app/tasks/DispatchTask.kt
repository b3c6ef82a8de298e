package app.tasks

import app.home.TopFragment
import app.home.callbacks.HomeViewModel
import analytics.RatEventDispatcher
import com.braze.ui.inappmessage.BrazeInAppMessageManager

/**
 * Each kind casts target to a fixed type, so a kind paired with the wrong target fails with
 * ClassCastException. Kinds other than 8, 10 and 12 do nothing. (The other kinds that R8 merged in
 * here ran library code (WorkManager, Firebase Perf, Material, emoji2, Room) or screens of another
 * version; the libraries run their own, and nothing posts them.)
 */
class DispatchTask(val kind: Int, val target: Any) : Runnable {

    override fun run() {
        when (kind) {
            8 -> {
                val d = target as RatEventDispatcher
                d.flush()
            }

            10 -> {
                val viewModel = target as HomeViewModel
                val inAppMessageManager = BrazeInAppMessageManager.getInstance()

                val isRequested = inAppMessageManager.requestDisplayInAppMessage()
                val isDisplaying = inAppMessageManager.isCurrentlyDisplayingInAppMessage

                // The flag is cleared only when no message was requested and none is displaying.
                // Otherwise it keeps its current value.
                if (!isRequested) {
                    if (!isDisplaying) {
                        viewModel.isShowingInAppMessage.value = false
                    }
                }
            }

            12 -> (target as TopFragment).viewModel.refresh(true)
        }
    }
}
