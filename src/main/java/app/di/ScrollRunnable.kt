package app.di

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollRunnable(val position: Int, val kind: Int, val payload: Any) :
    Runnable {

    override fun run() {
        // Kinds 0, 1 and 2 perform the same scroll.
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

            // The delivered-events bookkeeping R8 merged in here as the other kinds is
            // RatEventDispatcher's own (eventsDelivered); nothing builds those kinds.
            else -> throw IllegalArgumentException("No task of kind $kind")
        }
    }
}
