package api

/** The clock the experiments SDK is built with (DateTimeGenerator). */
interface EventTracker
