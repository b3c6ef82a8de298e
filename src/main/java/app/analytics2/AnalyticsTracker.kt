/*
 * Builds custom events from a name and an attribute map and sends them through EventLogger; the
 * login and screen helpers each pass a one-attribute map through trackEvent.
 */
package app.analytics2

import app.login3.LoginSdkManager
import app.messaging.EventLogger
import com.valvilio.tech.mobile.inappmessaging.runtime.data.models.appevents.CustomEvent

class AnalyticsTracker(
    val inAppSdk: LoginSdkManager
) {
    val eventSender = EventLogger

    /**
     * Only Int, String and Boolean values reach the event; values of any other type are dropped
     * without error.
     */
    fun trackEvent(eventName: String, attributes: HashMap<String, Any>) {
        val event = CustomEvent(eventName)
        for ((key, value) in attributes) {
            when (value) {
                is Int -> event.addAttribute(key, value)
                is String -> event.addAttribute(key, value)
                is Boolean -> event.addAttribute(key, value)
            }
        }
        eventSender.logEvent(event)
    }

    fun trackLoginStatus(isLoggedIn: Boolean) {
        // Logged in becomes 2, otherwise 1, so trackLoginStatus(true) sends login_status=2.
        val loginStatus = if (isLoggedIn) 2 else 1
        trackEvent("login status", hashMapOf("login_status" to loginStatus))
    }

    fun trackScreenLaunch(screenName: String) {
        trackEvent(
            "app native screen launch",
            hashMapOf("screen_launch" to screenName)
        )
    }
}
