package searchresult

import app.search.result.SearchResultTracker

/**
 * The search results' scroll timer callback: each tick reports the items newly in view.
 */
class ScrollTrackingCallback(private val tracker: SearchResultTracker) : () -> Unit {

    override fun invoke() {
        tracker.trackNewImpressions()
    }
}
