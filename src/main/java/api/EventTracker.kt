package api

/** The clock the experiments SDK stamps its fetches with (DateTimeGenerator). */
interface EventTracker {
    fun currentTimeMillis(): Long
}
