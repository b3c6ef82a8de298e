/*
 * Registered as an activity lifecycle callback, it refetches and activates remote config every
 * time any activity resumes and hands the result to MaintenanceCheckListener; all other callbacks
 * do nothing. The companion holds the rule that decides whether maintenance is on.
 */
package maintenance

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.remoteconfig.RemoteConfigHolder
import com.google.firebase.remoteconfig.ktx.get

class MaintenanceChecker: Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Needs the enabled flag and both texts nonempty, so an enabled flag with an empty message
         * still counts as off.
         */
        fun isMaintenanceActive(title: String, content: String): Boolean {
            return RemoteConfigHolder.remoteConfig["maintenance_is_enabled"].asBoolean() &&
                    title.isNotEmpty() &&
                    content.isNotEmpty()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    /**
     * The listener is tied to the activity, so Tasks drops it once that activity stops.
     */
    override fun onActivityResumed(activity: Activity) {
        RemoteConfigHolder.remoteConfig.fetchAndActivate()
                .addOnCompleteListener(activity,
                        MaintenanceCheckListener(activity, this)
                )
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
