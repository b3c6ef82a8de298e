package analytics

import com.valvilio.tech.mobile.analytics.Event

/** A tracker the manager hands each event to, with the event's meta data. */
interface Tracker2 {
    /** Returns true when this tracker took the event. */
    fun sendEvent(event: Event, metaData: MetaData): Boolean
}
