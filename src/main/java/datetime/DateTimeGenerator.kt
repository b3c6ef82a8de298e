package datetime

import api.EventTracker

/** The system clock, as the experiments SDK reads it. */
class DateTimeGenerator : EventTracker {
    override fun currentTimeMillis(): Long = System.currentTimeMillis()
}
