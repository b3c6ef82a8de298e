package app.tasks

import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.google.android.material.tabs.TabLayout
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment

/**
 * Dispatches on kind like DispatchTask, with a fixed target type per kind. Kind 12 needs a
 * HomeFragment; any other kind takes the else branch and needs a TabLayout. (The kinds 0 to 11 that
 * R8 merged in here ran library code (WorkManager, Lifecycle, emoji2, Braze, Firebase Perf) and a
 * favourites screen of another version; the libraries run their own, and nothing posts them.)
 */
class LaunchTask(val kind: Int, val target: Any) : Runnable {

    override fun run() {
        when (kind) {
            12 -> {
                val fragment = target as HomeFragment

                val viewModel = fragment.viewModel
                val inAppMessageManager = BrazeInAppMessageManager.getInstance()

                val isRequested = inAppMessageManager.requestDisplayInAppMessage()
                val isDisplaying = inAppMessageManager.isCurrentlyDisplayingInAppMessage

                if (!isRequested && !isDisplaying) {
                    viewModel.isShowingInAppMessage.value = false
                }
            }

            else -> {
                val tabLayout = target as TabLayout

                tabLayout.smoothScrollTo(0, 0)
                // When getTabAt(0) returns null, select() is skipped.
                tabLayout.getTabAt(0)?.select()
            }
        }
    }
}
