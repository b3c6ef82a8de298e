/*
 * Supplies the shared ImpressionSenderImpl instance on each access, a per-instance tracker map
 * keyed by String, and a factory that wraps each view in a ViewabilityTracker2.
 */
package quatevan.ads

import android.view.View

class ViewabilityTrackerImpl : ViewabilityTracker {

    override val impressionSender: ImpressionTracker
        get() = ImpressionSenderImpl.INSTANCE

    override val trackers = HashMap<String, ViewabilityTracker3.ViewabilityData>()

    override fun createTracker(view: View): ViewabilityObserver<String> {
        return ViewabilityTracker2(view, ViewabilityTrackerImpl2)
    }
}
