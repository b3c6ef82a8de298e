/*
 * Starts the controller's shared timer when a RecyclerView begins moving, and records whether it
 * is still moving so the timer can decide whether to restart after firing.
 */
package pelsarex

import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll state tracker for RecyclerView
 */
class ScrollStateTracker(private val controller: ScrollTrackingController) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        controller.isScrolling = (newState != RecyclerView.SCROLL_STATE_IDLE)
        // The timerActive check keeps a drag-to-fling change from restarting a running timer.
        // Going idle only clears isScrolling.
        if (controller.isScrolling && !controller.timerActive) {
            controller.timer.start()
            controller.timerActive = true
        }
    }
}
