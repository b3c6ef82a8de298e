/*
 * Forwards support-fragment pause, resume and view-destroy events to AdViewHost listeners held by
 * weak reference, passing each listener the fragment's fully qualified class name. Nothing is
 * received until registerWithActivity hooks the object into an activity's fragment manager.
 * Exceptions raised during notification are reported through Track.error and not rethrown.
 */
package quatevan.ads

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.runa.track.Track
import java.lang.ref.WeakReference

object FragmentLifecycleObserver2 : SupportFragmentCallbacksDelegate<AdViewHost>(FragmentStateListenerListController()) {

    private var registered: Boolean = false


    override fun addListener(listener: AdViewHost): Boolean {
        // Duplicates are detected by the referenced object, so adding the same host twice returns
        // false and leaves a single entry.
        return if (!listeners.containsTarget(listener)) {
            listeners.add(WeakReference(listener))
        } else false
    }

    override fun removeListener(listener: AdViewHost) {
        listeners.removeTarget(listener)
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        try {
            Logger.d(" ----- onFragmentPaused ----- : ${f::class.java.simpleName}")

            // Listeners whose reference has been cleared are skipped.
            notifyListeners("XFragmentLifecycleObserver|onFragmentPaused") { _, wListener ->
                wListener.get()?.onPaused(f::class.java.name)
            }
        } catch (ex: Exception) {
            Track.error("", "", "XFragmentLifecycleObserver|onFragmentPaused", ex, "Fragment: ${f::class.java.simpleName}")
        }
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        try {
            Logger.d(" ----- onFragmentResumed ----- : ${f::class.java.simpleName}")

            notifyListeners("XFragmentLifecycleObserver|onFragmentResumed") { _, wListener ->
                wListener.get()?.onResumed(f::class.java.name)
            }
        } catch (ex: Exception) {
            Track.error("", "", "XFragmentLifecycleObserver|onFragmentResumed", ex, "Fragment: ${f::class.java.simpleName}")
        }
    }

    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        Logger.d(" ----- onFragmentDestroyed ----- : ${f::class.java.simpleName}")

        if (listeners.isEmpty()) return

        val removalList = mutableListOf<AdViewHost>()
        // Each cleared reference overwrites this index, so only the last one seen in the loop is
        // kept.
        var removeIndex = -1
        try {
            notifyListeners("XFragmentLifecycleObserver|onFragmentViewDestroyed") { index, wListener ->
                wListener.get()?.let { item ->
                    item.onDestroyed(f::class.java.name)
                    removalList.add(item)
                } ?: run {
                    removeIndex = index
                }
            }

            // The index-based removal must run before the removals by target below, because those
            // would shift indices. Example: with [A, cleared, B], A and B get onDestroyed and
            // removeIndex is 1. removeAt(1) drops the cleared entry, then A and B are removed,
            // leaving the list empty.
            if (-1 < removeIndex) {
                removeAt(removeIndex)
            }

            for (item in removalList) {
                listeners.removeTarget(item)
            }
        } catch (ex: Exception) {
            Track.error("", "", "XFragmentLifecycleObserver|onFragmentViewDestroyed", ex, "Fragment: ${f::class.java.simpleName}")
        }
    }


    fun registerWithActivity(activity: FragmentActivity): Boolean {
        return if (!registered) {
            try {
                registered = true
                // Passing true also delivers callbacks for fragments nested in other fragments.
                // The flag is set before this call and is never cleared, so only the first call
                // can register.
                activity.supportFragmentManager.registerFragmentLifecycleCallbacks(this, true)
                true
            } catch (ex: Exception) { false }
        } else false
    }

}
