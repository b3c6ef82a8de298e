/*
 * Keeps AdViewHost listeners as weak references in a synchronized list and runs a notifier over
 * them along with their indices. addListener does not check for duplicates, so callers that need
 * uniqueness must test containsListener first.
 */
package quatevan.ads

import com.valvilio.android.ads.runa.track.Track
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Collections

@Suppress("KDocMissingDocumentation")
class FragmentStateListenerListController : ListenerListController<AdViewHost> {

    private var mStateListenerList = Collections.synchronizedList(ArrayList<WeakReference<AdViewHost>>())

    override val listeners: MutableList<WeakReference<AdViewHost>> get() = mStateListenerList

    override fun removeListener(listener: AdViewHost) {
        mStateListenerList.removeTarget(listener)
    }

    override fun removeAt(index: Int) {
        mStateListenerList.removeAt(index)
    }

    override fun containsListener(listener: AdViewHost): Boolean {
        return mStateListenerList.containsTarget(listener)
    }

    override fun notifyListeners(errorTag: String, notifier: (index: Int, WeakReference<AdViewHost>) -> Unit) {
        // The emptiness check runs before the lock is taken, so a listener added concurrently may
        // miss this pass.
        if (mStateListenerList.isEmpty()) {
            return
        }
        // Iterating a synchronizedList requires holding its lock, and the notifier must not add or
        // remove entries, because doing so throws ConcurrentModificationException mid-loop.
        synchronized(mStateListenerList) {
            mStateListenerList.forEachIndexed { i, wListener ->
                try {
                    notifier(i, wListener)
                } catch (e: NullPointerException) {
                    Track.error(
                        "",
                        "",
                        "FragmentStateListenerListController|notify",
                        e,
                        "NullPointerException"
                    )
                }
            }
        }
    }

    override fun addListener(listener: AdViewHost): Boolean {
        return mStateListenerList.add(WeakReference(listener))
    }
}
