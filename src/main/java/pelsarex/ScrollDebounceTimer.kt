package pelsarex

import android.os.CountDownTimer

/**
 * Timer that fires the controller's callback every 500 ms while scrolling continues
 */
class ScrollDebounceTimer(
    private val controller: ScrollTrackingController
) : CountDownTimer(500L, 500L) {

    override fun onTick(millisUntilFinished: Long) {}

    /**
     * Fires the callback, then rearms itself while the controller still reports scrolling, so
     * callbacks repeat until idle.
     */
    override fun onFinish() {
        controller.callback()
        controller.timerActive = false
        if (controller.isScrolling) {
            controller.timer.start()
            controller.timerActive = true
        }
    }
}
