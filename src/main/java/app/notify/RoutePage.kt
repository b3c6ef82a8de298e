package app.notify

import android.view.View
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

/** My page's links to the notification screens, opened in the main screen's navigation. */
object RoutePage {
    /** The notifications (news) screen. */
    fun showNotifications(view: View) {
        (view.context as? MainActivity)?.navigate(R.id.tabNotificationFragment)
    }

    /** The push notification settings screen. */
    fun showNotificationSettings(view: View) {
        (view.context as? MainActivity)?.navigate(R.id.global_to_settingFragment)
    }
}
