/*
 * On a flush failure, clears the tracker's ready flag and still asks the sink to dispatch with
 * zeroProvider.
 */
package analytics3

import analytics.ManagerListener

class FlushErrorHandler(private val tracker: RatTrackerImpl, private val sink: ManagerListener) : (java.lang.Exception) -> Unit {

    override fun invoke(p1: Exception) {
        tracker.ready.set(false)
        sink.dispatch(RatTrackerImpl.zeroProvider)
    }

}
