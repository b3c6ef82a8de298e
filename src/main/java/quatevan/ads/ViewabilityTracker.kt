package quatevan.ads

import android.view.View

/**
 * Viewability tracking of ad views: an observer per view, kept by url, and the sender of the
 * impression once a view became viewable.
 */
interface ViewabilityTracker {
    val impressionSender: ImpressionTracker

    val trackers: HashMap<String, ViewabilityTracker3.ViewabilityData>

    fun createTracker(view: View): ViewabilityObserver<String>
}
