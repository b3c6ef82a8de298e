/*
 * Reads the app's version code and its install and update times once, at construction. Nothing
 * changes after that until the owner registers [callbacks] with the Application. From then on, the
 * callbacks count started activities, and the first start after all have stopped stamps a new
 * session start. They also keep a weak reference to the activity resumed last.
 */
package analytics

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference
import java.util.Date

/** Follows the app's activities: the one in front, and when the session in front began. */
internal class ActivityLifecycleTracker(context: Context) {

    class SdkInfo(
        val sdkKey: String?,
        val sdkVersion: Int,
        val createdAt: Date,
        val updatedAt: Date
    ) {
        var sessionStart: Date = Date()
        var activity: WeakReference<Activity>? = null
    }

    val sdkInfo: SdkInfo
    var trackActivities = true
    val mainActivityName: String? =
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.component?.className
    /**
     * Counts activities that are started but not yet stopped. Zero means the app is in the
     * background, so the next start begins a session.
     */
    private var started = 0

    init {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        @Suppress("DEPRECATION")
        sdkInfo = SdkInfo(context.packageName, info.versionCode, Date(info.firstInstallTime), Date(info.lastUpdateTime))
    }

    val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            // a new session starts when the app comes to the front
            if (started++ == 0) sdkInfo.sessionStart = Date()
        }

        override fun onActivityResumed(activity: Activity) {
            sdkInfo.activity = WeakReference(activity)
        }

        override fun onActivityStopped(activity: Activity) {
            // The guard keeps the count from going negative when a stop has no matching start,
            // such as an activity started before the callbacks were registered.
            if (started > 0) started--
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
