package quatevan.ads

import android.view.View
import java.lang.ref.WeakReference

/**
 * A ViewabilityTracker that watches views by url: when a watched view becomes viewable, the url is
 * sent as its impression once and the caller is told.
 */
class ViewabilityTracker3(private val tracker: ViewabilityTracker) : ViewabilityTracker by tracker {

    /** The view watched for a url and its observer. */
    class ViewabilityData(view: View, val observer: ViewabilityObserver<String>) {
        private val viewRef = WeakReference(view)

        fun isFor(view: View): Boolean = viewRef.get() === view
    }

    fun track(view: View, url: String, onViewable: () -> Unit) {
        val data = synchronized(trackers) {
            trackers.getOrPut(url) { ViewabilityData(view, createTracker(view)) }
        }
        data.observer.startObserve(url) {
            impressionSender.send(url)
            onViewable()
        }
    }

    fun untrack(view: View) {
        val removed = synchronized(trackers) {
            trackers.entries.filter { it.value.isFor(view) }.onEach { trackers.remove(it.key) }
        }
        removed.forEach { it.value.observer.finishObserve() }
    }
}
