package app.rat

import analytics2.RatTracker

/** The tracker that the in-app review prompt reports its taps to. */
class ReviewEventTracker(val tracker: RatTracker) {
    /** The same tracker, under the name the prompt's click handlers read. */
    val value: RatTracker get() = tracker
}
