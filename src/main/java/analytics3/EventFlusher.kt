package analytics3

import analytics.ManagerListener
import android.util.Log
import java.net.HttpCookie

/**
 * Callback invoked with the received cookie; flushes the pending events to the sink.
 */
class EventFlusher(private val tracker: RatTrackerImpl, private val sink: ManagerListener) :
    (HttpCookie) -> Unit {

    override fun invoke(p1: HttpCookie) {
        // Draining and clearing run under the queue's lock, so a payload added under the same lock
        // is either sent here or kept.
        synchronized(tracker.pendingPayloads) {
            tracker.ready.set(false)
            try {
                // process all pending payload
                for (payload in tracker.pendingPayloads) {
                    sink.onLog(payload)
                }
            } catch (ex: Exception) {
                RatTrackerImpl.logger.log(
                    Log.WARN,
                    ex,
                    "\uD83D\uDCA5 %d pending events were dropped from processing. This should not happen, please report it to the analytics SDK team ",
                    tracker.pendingPayloads.size
                )
            }
            // Runs after success and failure alike, so the queue is always empty afterwards.
            tracker.pendingPayloads.clear()
            // Asked for once the payloads are queued, so the delivery takes them.
            sink.dispatch(RatTrackerImpl.zeroProvider)
        }

    }
}
