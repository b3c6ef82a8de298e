package pelsarex

/**
 * Holds the scroll state and the timer that drives the periodic callback
 */
class ScrollTrackingController(val callback: () -> Unit) {
    var isScrolling = false
    var timerActive = false

    /**
     * Built on first access; this one timer instance is reused for every restart.
     */
    val timer by lazy {
        ScrollDebounceTimer(this)
    }
}
