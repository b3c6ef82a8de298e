/*
 * Ties one ad view to the fragment that contains it and relays that fragment's pause, resume and
 * view-destroyed events to a weakly held AdViewHost listener. On construction it picks a mode from
 * Env's activity state and the activity type, then starts the matching shared observer:
 * FragmentLifecycleObserver for framework fragments, FragmentLifecycleObserver2 for AndroidX.
 * registerListener resolves the owning fragment's class name and adds this manager to the shared
 * observer, whose broadcasts it filters by that name before forwarding. Call registerListener
 * once, and call unregisterListener before registering again.
 */
package quatevan.ads

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.os.Build
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.core.util.Env
import com.valvilio.android.ads.runa.track.Track
import java.lang.ref.WeakReference
import androidx.fragment.app.Fragment as SupportFragment

@Suppress("KDocMissingDocumentation")
class FragmentObserverManager(
        context: Context
) : AdViewHost {

    /**
     * Runs before the properties below are initialised, so a non-Activity context fails with
     * IllegalArgumentException before any observer is registered.
     */
    init {
        if (context !is Activity) {
            throw IllegalArgumentException("Context must be ActivityContext.")
        }
    }

    private val activityState = Env.data.supportActivityState

    /**
     * AndroidX mode needs both the Env flag and a FragmentActivity; otherwise a normal-capable
     * environment falls back to framework fragments, even for a FragmentActivity.
     */
    private val supportMode: SupportMode = when {
        activityState.isAndroidX && context is FragmentActivity -> SupportMode.ANDROIDX
        activityState.isNormal -> SupportMode.NORMAL
        else -> SupportMode.NOT_SUPPORTED
    }

    /**
     * Initialising this property registers the observer's callbacks with the activity during
     * construction; NOT_SUPPORTED only holds a reference and registers nothing, and both public
     * register methods check isSupported first.
     */
    @SuppressLint("NewApi")
    private val observer: FragmentObserver<AdViewHost> = when (supportMode) {
        SupportMode.NORMAL -> {
            FragmentLifecycleObserver.registerCallbacks(context as Activity)
            FragmentLifecycleObserver
        }
        SupportMode.ANDROIDX -> {
            FragmentLifecycleObserver2.registerWithActivity(context as FragmentActivity)
            FragmentLifecycleObserver2
        }
        SupportMode.NOT_SUPPORTED -> FragmentLifecycleObserver
    }

    /**
     * Held weakly so the manager does not keep the caller's host alive; events are dropped once it
     * has been collected.
     */
    private var listenerRef: WeakReference<AdViewHost>? = null

    private var registered: Boolean = false


    @TargetApi(Build.VERSION_CODES.O)
    private fun findBelongingFragment(view: View, activity: Activity): Fragment? {
        val fragmentManager = activity.fragmentManager
        // collectFragments lists descendants before their parents; for example, top-level A with
        // child A1 and sibling B gives [A1, A, B].
        val fragments = collectFragments(fragmentManager.fragments)

        val candidates = ArrayList<Fragment>()
        fragments.forEach { fragment ->
            fragment.view?.let {
                if (it.containsView(view)) {
                    candidates.add(fragment)
                }
            }
        }
        // Both branches pick the last candidate, so with [A1, A] both containing the view, A is
        // returned: the outermost fragment holding it.
        val index = when {
            2 <= candidates.size -> candidates.size - 1
            candidates.size == 1 -> 0
            else -> return null
        }
        return candidates[index]
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun collectFragments(fragments: List<Fragment>?): List<Fragment> {
        // A fragment without a view is skipped, and its children are never visited.
        return if (!fragments.isNullOrEmpty()) {
            val current = ArrayList<Fragment>()
            fragments.forEach { fragment ->
                fragment.view?.let { current.add(fragment) }
            }
            val candidates = current.toMutableList()
            val childFragments = candidates.map { it.childFragmentManager.fragments }.flatten()

            // Children come before their parents at every level, which findBelongingFragment
            // relies on when it takes the last match.
            collectFragments(childFragments) + candidates
        } else {
            emptyList()
        }
    }

    override fun onDestroyed(fragmentName: String) {
        // Broadcasts reach every registered manager, so only events for the fragment class found
        // at registration are forwarded; two fragments of the same class both match.
        if (fragmentName == this.fragmentName) {
            try {
                // Exceptions from the listener are swallowed so that one host cannot break the
                // shared observer's loop.
                listenerRef?.get()?.onDestroyed(fragmentName)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Inside this View extension, context is the view's own context, not the constructor argument,
     * so a view whose context is not an Activity makes the cast throw and yields an empty string.
     */
    private fun View.findBelongingFragmentName(): String {
        return try {
            // Yields the fully qualified class name, the same form the observers pass in their
            // events, or empty when no fragment contains the view.
            val fragmentName: Class<out Any>? = when (supportMode) {
                SupportMode.NORMAL -> {
                    findBelongingFragment(this, context as Activity)?.javaClass
                }
                SupportMode.ANDROIDX -> {
                    findBelongingSupportFragment(this, context as FragmentActivity)?.javaClass
                }
                SupportMode.NOT_SUPPORTED -> return ""
            }
            fragmentName?.name
        } catch (e: Exception) {
            Track.error("", "", "FragmentObserverManager|View.findBelongFragmentName", e)
            ""
        } ?: ""
    }

    override fun onPaused(fragmentName: String) {
        if (fragmentName == this.fragmentName) {
            try {
                listenerRef?.get()?.onPaused(fragmentName)
            } catch (e: Exception) {
            }
        }
    }

    override fun onResumed(fragmentName: String) {
        if (fragmentName == this.fragmentName) {
            try {
                listenerRef?.get()?.onResumed(fragmentName)
            } catch (e: Exception) {
            }
        }
    }


    @SuppressLint("NewApi")
    fun unregisterListener(): Boolean {
        if (!isSupported()) {
            Logger.i("'unregisterListener' does not work. Not supported this device and app.")
            return false
        }
        listenerRef = null
        observer.removeListener(this)
        // Resetting the flag is the only way to allow registerListener again, including after a
        // view-destroyed event has already removed this manager from FragmentLifecycleObserver.
        registered = false
        return true
    }

    /**
     * Class name of the owning fragment, set by registerListener; it stays empty until then, and
     * the empty value matches no event name.
     */
    private var fragmentName: String = ""

    fun isSupported(): Boolean = supportMode != SupportMode.NOT_SUPPORTED

    @SuppressLint("NewApi")
    fun registerListener(targetView: View, listener: AdViewHost): Boolean {
        if (!isSupported()) {
            Logger.i("'registerListener' does not work. Not supported this device and app.")
            return false
        }
        // A second call returns false even if the first call's fragment has since been destroyed.
        if (registered) {
            Logger.i("[FragmentObserverManger] Already registered.")
            return false
        }
        try {
            fragmentName = targetView.findBelongingFragmentName()
            // Blank means no fragment contains the view or the lookup failed, and nothing is
            // registered.
            if (fragmentName.isBlank()) {
                return false
            }
            // The listener is stored before joining the observer so that the first forwarded event
            // already finds it; addListener's result is not checked, so a refused duplicate still
            // reports success here.
            listenerRef = WeakReference(listener)
            observer.addListener(this)
            registered = true
            return true
        } catch (e: Exception) {
            Track.error("", "", "FragmentObserverManager|registerListener", e)
        }
        return false
    }


    private fun findBelongingSupportFragment(view: View, activity: FragmentActivity): SupportFragment? {
        val fragmentManager = activity.supportFragmentManager
        val fragmentList = collectSupportFragments(fragmentManager.fragments)

        val candidates = ArrayList<SupportFragment>()
        fragmentList.forEach { fragment ->
            fragment.view?.let {
                if (it.containsView(view)) {
                    candidates.add(fragment)
                }
            }
        }
        return when {
            // Same rule as findBelongingFragment: the last candidate is the outermost support
            // fragment that contains the view.
            2 <= candidates.size -> {
                candidates[candidates.size - 1]
            }
            candidates.size == 1 -> {
                candidates[0]
            }
            else -> {
                return null
            }
        }
    }

    private fun collectSupportFragments(fragments: List<SupportFragment>?): List<SupportFragment> {
        return if (!fragments.isNullOrEmpty()) {
            val current = ArrayList<SupportFragment>()
            fragments.forEach { fragment ->
                fragment.view?.let { current.add(fragment) }
            }
            val candidates = current.toMutableList()
            val childFragments = candidates.map { it.childFragmentManager.fragments }.flatten()

            // Same descendants-first order as collectFragments, applied to AndroidX fragments.
            collectSupportFragments(childFragments) + candidates
        } else {
            emptyList()
        }
    }

}
