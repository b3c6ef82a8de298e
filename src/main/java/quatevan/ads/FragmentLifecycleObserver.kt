/*
 * Forwards framework fragment lifecycle events from an activity to weakly held AdViewHost
 * listeners, passing each fragment's fully qualified class name. registerCallbacks hooks the
 * singleton into the activity's fragment manager recursively, and only the first call ever
 * registers. Pause and resume go to every live listener, while a view-destroyed event is sent and
 * then drops each notified listener, so a host gets at most one destroy event per add.
 */
package quatevan.ads

import android.annotation.TargetApi
import android.app.Activity
import android.app.Fragment
import android.app.FragmentManager
import android.os.Build
import com.valvilio.android.ads.core.logging.Logger
import java.lang.ref.WeakReference
import com.valvilio.android.ads.runa.track.Track

/**
 * FragmentLifecycleObserver.
 */
@TargetApi(Build.VERSION_CODES.O)
object FragmentLifecycleObserver : FragmentCallbacksDelegate<AdViewHost>(
        listenerListController = FragmentStateListenerListController()
) {

    //--------------------------------------------------------------------------------------------
    //  Methods
    //--------------------------------------------------------------------------------------------

    override fun addListener(listener: AdViewHost): Boolean {
        // Duplicates are refused: a listener already held returns false and the list keeps a
        // single reference to it.
        return if (!listeners.containsTarget(listener)) {
            listeners.add(WeakReference(listener))
        } else {
            false
        }
    }

    override fun removeListener(listener: AdViewHost) {
        listeners.removeTarget(listener)
    }

    /**
     * Set by the first registerCallbacks call and never cleared, so the singleton registers with
     * one activity only.
     */
    private var registered = false


    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        try {

            Logger.d(" ----- onFragmentPaused ----- : ${f.javaClass.simpleName}")
            notifyListeners(tag = "OriginFragmentLifecycleObserver|onFragmentPaused") { index, wListener ->
                wListener.get()?.onPaused(fragmentName = f.javaClass.name)
            }
        } catch (e: Exception) {
            // The error is reported and swallowed so it does not propagate into the fragment
            // manager's dispatch.
            Track.error(
                "",
                "",
                "OriginFragmentLifecycleObserver|onFragmentPaused",
                e,
                "Fragment: ${f.javaClass.simpleName}"
            )
        }
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        try {

            Logger.d(" ----- onFragmentResumed ----- : ${f.javaClass.simpleName}")
            notifyListeners(tag = "OriginFragmentLifecycleObserver|onFragmentResumed") { index, wListener ->
                wListener.get()?.onResumed(fragmentName = f.javaClass.name)
            }
        } catch (e: Exception) {
            Track.error(
                "",
                "",
                "OriginFragmentLifecycleObserver|onFragmentResumed",
                e,
                "Fragment: ${f.javaClass.simpleName}"
            )
        }
    }

    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        Logger.d(" ----- onFragmentDestroyed ----- : ${f.javaClass.simpleName}")

        if (listeners.isEmpty()) {
            return
        }
        // Listeners are only collected here and removed after notifyListeners returns, so the list
        // is not changed while it is being iterated.
        val strongListeners = ArrayList<AdViewHost>()
        // Index of a collected listener, -1 if none was found.
        var garbageIndex = -1
        try {
            notifyListeners(tag = "OriginFragmentLifecycleObserver|onFragmentViewDestroyed") { index, wListener ->
                val listener = wListener.get()
                if (listener !== null) {
                    listener.onDestroyed(fragmentName = f.javaClass.name)
                    strongListeners.add(listener)
                } else {
                    // Only the last cleared reference seen is kept: with cleared entries at 1 and
                    // 3, garbageIndex ends at 3 and only that one is removed on this pass.
                    garbageIndex = index
                }
            }

            // This index removal must run before the removeTarget calls below, because those shift
            // later entries and garbageIndex would then point at the wrong element.
            if (-1 < garbageIndex) {
                removeAt(garbageIndex)
            }

            // Every notified listener is removed, so a host must be added again to hear further
            // events.
            strongListeners.forEach {
                listeners.removeTarget(it)
            }

        } catch (e: Exception) {
            Track.error(
                "",
                "",
                "OriginFragmentLifecycleObserver|onFragmentViewDestroyed",
                e,
                "Fragment: ${f.javaClass.simpleName}"
            )
        }
    }

    fun registerCallbacks(activity: Activity): Boolean {
        return if (!registered) {
            try {
                registered = true
                // Passing true also delivers callbacks for child fragments nested at any depth.
                activity.fragmentManager.registerFragmentLifecycleCallbacks(this, true)
                true
            } catch (e: Exception) {
                false
            }
        } else {
            // Already registered: returns false without touching the given activity.
            false
        }
    }

}
