package app.tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Keeps the activity in the foreground: the one resumed last, until it pauses. The app's screens
 * report to it from BaseActivity; it is registered for no other activity (the Open Measurement
 * start-up that would register it, app/startup/AppInitializer, is not built).
 */
class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {

    private var resumed: WeakReference<Activity>? = null

    val currentActivity: Activity? get() = resumed?.get()


    fun onActivityPaused() {
        resumed = null
    }

    override fun onActivityResumed(activity: Activity) {
        resumed = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (currentActivity === activity) onActivityPaused()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    companion object {
        @JvmField
        val instance = ActivityTracker()
    }
}
