package app.di

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import analytics.RatEventDispatcher

class ScrollRunnable(val position: Int, val kind: Int, val payload: Any) :
    Runnable {

    override fun run() {
        // Kinds 0, 1 and 2 perform the same scroll. Any other kind treats the payload as a
        // dispatcher and the position as a delivered event count.
        when (kind) {
            0 -> {
                val rv = payload as RecyclerView
                (rv.layoutManager as LinearLayoutManager).o1(position, 0)
            }

            1 -> {
                val rv = payload as RecyclerView
                (rv.layoutManager as LinearLayoutManager).o1(position, 0)
            }

            2 -> {
                val rv = payload as RecyclerView
                (rv.layoutManager as LinearLayoutManager).o1(position, 0)
            }

            else -> {
                val dispatcher = payload as RatEventDispatcher
                val deliveredSize = position
                dispatcher.logger.debug("Successfully delivered %d events to RAT", deliveredSize)

                val isDeleted = dispatcher.eventQueue.b(deliveredSize)
                if (!isDeleted) {
                    dispatcher.logger.warn("Failed to delete %d events from event db", deliveredSize)
                    // The count is set to -1 instead of being decremented, because the rows were
                    // not removed.
                    dispatcher.pendingCount.set(-1)
                } else {
                    // For example, 10 pending with 4 delivered and deleted leaves 6.
                    dispatcher.pendingCount.addAndGet(-deliveredSize)
                    dispatcher.logger.debug("Deleted %d events from event db, %d events remaining ", deliveredSize, dispatcher.pendingCount.get())
                }
                // Cleared whether or not the delete succeeded.
                dispatcher.delivering.set(false)
            }
        }
    }
}
