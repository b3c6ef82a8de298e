/*
 * Tracks an arbitrary event sent by broadcast, using the "event-name" string and an optional
 * serializable "event-data" map as its properties. Data that is not a Map becomes null rather than
 * failing. Intents with a null or empty name are ignored.
 */
package analytics

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.valvilio.tech.mobile.analytics.Event

class EventReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val name = intent.getStringExtra("event-name")
        val data: Any? = intent.getSerializableExtra("event-data")
        var mappedData: Map<String, Any?>? = null
        try {
            mappedData = data as? Map<String, Any?>
        } catch (e: ClassCastException) {
            Logger2().debugWithThrowable(e, "Failed to map data")
        }
        if (name != null && name.isNotEmpty()) {
            val event = Event(name, mappedData)
            event.track()
        }
    }
}
