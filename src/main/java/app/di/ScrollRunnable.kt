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
                (rv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
            }

            1 -> {
                val rv = payload as RecyclerView
                (rv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
            }

            2 -> {
                val rv = payload as RecyclerView
                (rv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
            }

            else -> {
                // The delivered-events bookkeeping that R8 merged in here is the dispatcher's own.
                (payload as RatEventDispatcher).eventsDelivered(position)
            }
        }
    }
}
