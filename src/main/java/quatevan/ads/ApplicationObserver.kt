/*
 * Forwards activity lifecycle events to listeners registered per activity instance. On load, the
 * object reflectively obtains an observer instance and a parameter class using names from a
 * decrypted list. It then registers itself as lifecycle callbacks on that observer. If a setup
 * step fails, enabled goes false and register and unregister do nothing. Listeners are grouped
 * under a key made from the activity's class name and hash code. Each group maps listener hash
 * codes to weak references, so the registry does not keep listeners alive. Start, stop and pause
 * only notify listeners; destroy notifies them and then drops the activity's whole group.
 */
package quatevan.ads

import quatevan.ads.Reflect.Companion.invokeMethod
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.runa.track.Track
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

object ApplicationObserver : Application.ActivityLifecycleCallbacks {

    /**
     * Cleared when setup fails. While false, register and unregister leave listeners untouched and
     * the callback (un)registration returns false.
     */
    private var enabled = true

    private val listenersByKey = AdComponentFactories.CallbackRegistry.createRegistry()

    /**
     * Incremented on each start and decremented on each stop.
     */
    private var startedCount = 0

    /**
     * Holds whether the most recently stopped activity was stopping for a configuration change.
     */
    private var changingConfigurations = false

    // Decrypted and split on '#'; the entries are used for the reflective lookups below.
    private val methodNames: Array<String> = CipherUtil.decrypt("0d8fe38fe9dfa5bd5fd40a68bfca466fbbc05ea12c0f056e7e88ab919a3cdf86a1f9b38090143047a186b6e9efdc8c3c85c05d45a91d549ce23b5b34a38f743171cd1b263b29b474c12ff3b5e8cf545c66329eac5f9c260b34a1ece5ee4a1874f9ca603c1757f1618b7343dd739a2dd38db420e98dda7837bd0de88ab15011a09d265575fee8a699d48ae00c74e2172380ccce5648be742805db80447406a04845e6780caee5a8a13abcb020b1fd324f").let { methodNamesString ->
        if (methodNamesString.isNotEmpty()) methodNamesString.split("#").toTypedArray() else emptyArray()
    }

    /**
     * Found through the first two names. It stays null if the list is empty or no method is found,
     * which sends init down the disabled branch.
     */
    private val observer: Any? = if (methodNames.isNotEmpty()) {
        val co = Reflect.findMethod(methodNames[0], methodNames[1])
        if (co != null) co.first.invokeMethod(co.second)
        else null
    } else {
        null
    }

    private var observerClass: Class<*>? = null

    init {
        if (observer != null) {
            try {
                // The third name is loaded, through the UI thread's context class loader, as the
                // parameter type for the reflective register and unregister calls.
                observerClass = Dispatcher.getUiThread().contextClassLoader.loadClass(methodNames[2])
            } catch (e: Exception) {
                enabled = false
                val errorMessage = "Could not use Observer."
                Logger.e(errorMessage, e)
                Logger.error(errorMessage, e)
                Track.error("", "", "ApplicationObserver|init", e)
                observerClass = null
            } finally {
                // Runs after both success and failure. Unregistering first avoids registering
                // twice, and enabled then reflects whether registering worked. When loading
                // failed, enabled is already false, so both calls return false.
                unregisterCallbacks()
                enabled = registerCallbacks()
            }
        } else {
            enabled = false
            observerClass = null
            val warningMessage = "Could not launch an observer."
            Logger.w(warningMessage)
            Logger.warn(warningMessage)
            Track.error("", "", "ApplicationObserver|init", null, "mApplication is null.")
        }
    }

    /**
     * Two instances of one activity class get different keys, such as MainActivity:12345 and
     * MainActivity:67890, so each instance has its own group.
     */
    private fun keyOf(context: Context): String = "${context.javaClass.simpleName}:${context.hashCode()}"

    /**
     * Locks the same monitor as putListener and removeListener, so whole-group removal cannot
     * interleave with a read-modify-write of that group.
     */
    private fun removeListenersForKey(key: String) = synchronized(listenersByKey) { listenersByKey.remove(key) }

    private fun ActivityStateListener.addListenerFor(context: Context) = putListener(keyOf(context), this)

    private fun ActivityStateListener.removeListenerFor(context: Context) = removeListener(keyOf(context), this)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Logger.d("onActivityCreated : ${activity.localClassName}")
    }

    override fun onActivityDestroyed(activity: Activity) {
        Logger.d("onActivityDestroyed : ${activity.localClassName}")
        // Listeners are notified first; RemoveKeyAction then runs in a finally, so the group is
        // dropped even if dispatching throws.
        dispatchToListenersWithCallback(activity = activity, callerName = "onActivityDestroyed", action = DestroyListenerAction, onFinally = RemoveKeyAction)
    }

    override fun onActivityPaused(activity: Activity) {
        Logger.d("onActivityPaused : ${activity.localClassName}")
        dispatchToListeners(activity = activity, callerName = "onActivityPaused", action = PauseListenerAction)
    }

    override fun onActivityResumed(activity: Activity) {
        Logger.d("onActivityResumed : ${activity.localClassName}")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Logger.d("onActivitySaveInstanceState : ${activity.localClassName}")
    }

    override fun onActivityStarted(activity: Activity) {
        Logger.d("onActivityStarted : ${activity.localClassName}")
        startedCount += 1
        // Iterates without the lock. Listeners whose weak reference was cleared give null and are
        // skipped.
        getListenerMap(keyOf(activity))?.forEach { entry ->
            entry.value.get()?.onStarted()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        Logger.d("onActivityStopped : ${activity.localClassName}")
        startedCount -= 1
        changingConfigurations = activity.isChangingConfigurations
        getListenerMap(keyOf(activity))?.forEach { entry ->
            entry.value.get()?.onStopped()
        }
    }

    /**
     * A failing lookup is tracked and treated as no listeners.
     */
    private fun getListenerMap(key: String) = try {
        listenersByKey[key]
    } catch (e: Exception) {
        Track.error("", "", "ApplicationObserver|get", e)
        null
    }

    /**
     * Requires an Activity so the key matches the one the lifecycle callbacks compute. A
     * non-Activity throws IllegalArgumentException even when disabled.
     */
    fun unregister(activityContext: Context, listener: ActivityStateListener): ApplicationObserver {
        require(activityContext is Activity) { "'activityContext' must be Activity instance." }
        if (enabled) {
            listener.removeListenerFor(activityContext)
        }
        return this
    }

    private fun putListener(key: String, listener: ActivityStateListener) = synchronized(listenersByKey) {
        // Reuses the activity's map or starts a new one. Entries are keyed by listener hashCode,
        // so the same listener added twice replaces its own entry.
        val noteMap: ConcurrentHashMap<Int, WeakReference<ActivityStateListener>> = listenersByKey[key] ?: ConcurrentHashMap()
        noteMap[listener.hashCode()] = WeakReference(listener)
        listenersByKey.put(key, noteMap)
    }

    private fun registerCallbacks(): Boolean {
        if (!enabled) {
            Logger.e("Not supported!!")
            return false
        }
        try {
            observer?.run {
                // Calls the method named fourth on the observer, with this object as the argument.
                // The result is false when observer is null or the call throws.
                javaClass.getMethod(methodNames[3], observerClass).invoke(this, this@ApplicationObserver)
                return true
            } ?: return false
        } catch (e: Exception) {
            Logger.e("registerActivityLifecycleCallbacks", e)
            Track.error("", "", "ApplicationObserver|registerActivityLifecycleCallbacks", e)
        }
        return false
    }

    private fun removeListener(key: String, listener: ActivityStateListener): Boolean =
        try {
            synchronized(listenersByKey) {
                // Removes one listener by hash code and returns false when the activity has no
                // group or anything throws. An emptied group stays in the registry.
                listenersByKey[key]?.run {
                    remove(listener.hashCode())
                    listenersByKey.put(key, this)
                    true
                } ?: false
            }
        } catch (e: Throwable) {
            false
        }


    private fun dispatchToListeners(
        activity: Activity,
        callerName: String,
        action: (ActivityStateListener?) -> Unit
    ) {
        dispatchToListenersWithCallback(activity, callerName, action, onFinally = null)
    }

    private fun dispatchToListenersWithCallback(
        activity: Activity,
        callerName: String,
        action: (ActivityStateListener?) -> Unit,
        onFinally: ((String) -> Unit)?
    ) {
        runCatching {
            keyOf(activity).let { key ->
                try {
                    // A NullPointerException from one listener is swallowed so the others still
                    // run. Any other error ends the loop and is logged and tracked under
                    // callerName.
                    getListenerMap(key)?.forEach { entry ->
                        runCatching { action(entry.value.get()) }
                            .onFailure { error ->
                                if (error !is NullPointerException) {
                                    throw error
                                }
                            }
                    }
                } finally {
                    onFinally?.invoke(key)
                }
            }
        }.onFailure { error ->
            Logger.e(callerName, error)
            Track.error("", "", "ApplicationObserver|$callerName", error)
        }
    }

    fun register(activityContext: Context, listener: ActivityStateListener): ApplicationObserver {
        require(activityContext is Activity) { "'activityContext' must be Activity instance." }
        if (enabled) {
            // Removing before adding leaves exactly one entry for this listener under the
            // activity's key.
            unregister(activityContext, listener)
            listener.addListenerFor(activityContext)
        }
        return this
    }

    fun unregisterCallbacks(): Boolean {
        if (!enabled) {
            Logger.e("Not supported!!")
            return false
        }
        try {
            observer?.run {
                // Mirrors registerCallbacks with the fifth name. init calls it before registering.
                javaClass.getMethod(methodNames[4], observerClass).invoke(this, this@ApplicationObserver)
                return true
            } ?: return false
        } catch (e: Exception) {
            Logger.e("unregisterActivityLifecycleCallbacks", e)
            Track.error("", "", "ApplicationObserver|unregisterActivityLifecycleCallbacks", e)
        }
        return false
    }

    /**
     * Removes the stored [listenersByKey] entry for the given key.
     * Used in combination with dispatchToListenersWithCallback's onFinally.
     */
    private object RemoveKeyAction : (String) -> Unit {
        override operator fun invoke(key: String) {
            ApplicationObserver.removeListenersForKey(key)
        }
    }
}
