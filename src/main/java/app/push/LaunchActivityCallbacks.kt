/*
 * Activity lifecycle hooks that record notification clicks and start the push manager. On
 * creation, an intent action that contains "launch_app" but not "MAIN" is turned into a message
 * ID. The click is then recorded and, for actions other than default ones, the matching
 * notification is cancelled. Every resume starts the PushManager instance.
 */
package app.push

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.valvilio.tech.mobile.push.PushManager
import com.valvilio.tech.mobile.push.RichPushComponentUtil

class LaunchActivityCallbacks: Application.ActivityLifecycleCallbacks {

    /**
     * Extracts the message ID from the launch intent action and records the click.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activity.intent.action?.let { action ->
            if (action.contains("MAIN") || !action.contains("launch_app")) {
                // Because let is inline, this returns from onActivityCreated itself.
                return
            }

            // Set message ID according to action type clicked.
            val messageId = when {
                // Banner clicks carry the ID as an extra keyed by the action plus
                // "notification_id". The other branches cut a fixed prefix off the action, so
                // "defaultlaunch_app42" gives "42".
                action.contains("banner_containerlaunch_app") -> {
                    activity.intent.getStringExtra(action + "notification_id")
                }
                action.contains("default") -> {
                    action.substring(("default" + "launch_app").length)
                }
                action.contains("com.valvilio.tech.mobile.push.rich.media_action") -> {
                    action.substring(("com.valvilio.tech.mobile.push.rich.media_action" + "launch_app").length)
                }
                else -> {
                    // Any other launch action has the button_01 prefix stripped.
                    action.substring(("com.valvilio.tech.mobile.push.rich.button_01_action" + "launch_app").length)
                }
            }

            // Cancel notification if it is not a default push message.
            RichPushComponentUtil.recordRichPushIntent(activity, activity.intent, messageId)
            // Only the banner branch can give a null ID. Default clicks are recorded, but their
            // notification stays.
            if (!action.contains("default") && messageId != null) {
                RichPushComponentUtil.cancelNotification(activity, RichPushComponentUtil.parseNotificationId(messageId))
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // The SDK must be initialized before any activity resumes; otherwise this throws
        // SdkNotInitializedException.
        val manager = PushManager.instance ?: throw PushManager.SdkNotInitializedException("Push SDK was not initialized.")
        manager.start()
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
}
