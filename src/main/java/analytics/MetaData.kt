/*
 * Mutable holder for one event's context, filled field by field in buildMetaData. Date fields
 * default to the time of construction, text fields to "" or null, and sdkVersion to 0. The enum
 * constant names are the exact strings stored in preferences.
 */
package analytics

import android.app.Activity
import android.location.Location
import java.lang.ref.WeakReference
import java.util.Date

class MetaData {
    var loginMethod: LoginMethod? = null
    var logoutMethod: LogoutScope? = null
    var userId: String? = null
    var sessionId: String? = null
    var eventKey: String = ""
    var eventTime: Date = Date()
    var deviceId: String? = null
    var location: Location? = null
    var deviceModel: String = ""
    var sdkKey: String? = null
    var sdkVersion: Int = 0
    var createdAt: Date = Date()
    var updatedAt: Date = Date()
    var sessionStart: Date = Date()
    /**
     * Held weakly so metadata does not keep an Activity alive.
     */
    var activity: WeakReference<Activity>? = null
    var source: String = ""
    var easyId: String? = null
    var sessionToken: String? = null

    enum class LoginMethod {
        password, one_tap_login;

        companion object
    }

    enum class LogoutScope {
        single, all;

        companion object
    }
}
