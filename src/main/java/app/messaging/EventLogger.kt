package app.messaging

import com.valvilio.tech.mobile.inappmessaging.runtime.InAppMessaging
import com.valvilio.tech.mobile.inappmessaging.runtime.data.models.appevents.Event

/**
 * Hands the app's in-app messaging events (AnalyticsTracker, the purchase event of the web view) to
 * the in-app messaging SDK that FashionApp configures at start. Before it is configured, or when
 * configuring failed, events are dropped.
 */
object EventLogger {
    fun logEvent(event: Event) {
        val inAppMessaging = try {
            InAppMessaging.instance()
        } catch (e: IllegalStateException) {
            return
        }
        inAppMessaging.logEvent(event)
    }
}
