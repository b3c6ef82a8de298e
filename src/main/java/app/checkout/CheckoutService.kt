package app.checkout

import android.content.Context
import app.braze.BrazeEvent
import app.logging.AppLogger
import app.login3.LoginSdkManager
import app.login3.TokenManager
import com.braze.Braze
import com.google.firebase.messaging.FirebaseMessaging

/**
 * The app's Braze service manager (BrazeClientFactory builds it; the ViewModels hold it as
 * brazeServiceManager). Only the members the compiled callers use are here.
 */
class CheckoutService(
    private val context: Context,
    private val braze: Braze,
    private val tokenManager: TokenManager,
    private val loginSdkManager: LoginSdkManager
) {
    /**
     * Asks Firebase for this device's FCM token, registers it with Braze so that Braze's pushes
     * reach the device, then hands it to [onToken]. A failure is only logged.
     */
    fun requestToken(onToken: (String) -> Unit) {
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { token ->
                braze.registeredPushToken = token
                onToken(token)
            }
            .addOnFailureListener { e -> AppLogger.logger.error("FCM token: " + e.localizedMessage) }
    }

    /** Logs [event] to Braze as a custom event under its name. */
    fun logEvent(event: BrazeEvent) {
        braze.logCustomEvent(event.eventName)
    }
}
