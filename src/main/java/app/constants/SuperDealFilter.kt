/*
 * Super deal filter choices, each with an optional event type and a TrackingTarget.
 */
package app.constants

import analytics2.TrackingTarget

enum class SuperDealFilter(val eventType: String?, val rat: TrackingTarget) {
    ALL(null, TrackingTarget.SUPER_DEAL_FILTER_OFF),
    SUPER_DEAL("1", TrackingTarget.SUPER_DEAL_FILTER_ON);

    companion object {
        /**
         * A null eventType matches ALL directly, and any value other than "1" also falls back to
         * ALL.
         */
        fun findByEventType(eventType: String?): SuperDealFilter {
            return entries.firstOrNull { it.eventType == eventType } ?: ALL
        }
    }
}
