package jp.co.valvilio.fashionAndroid.sdk.push

import android.content.Context
import app.checkout.CheckoutService
import app.logging.AppLogger
import app.login3.TokenManager
import app.provider.ProxyPreferences
import app.session.PushOptOutStore
import com.valvilio.tech.mobile.push.PushManager

/**
 * The app's side of the push SDK (PushManager.instance, which PushInitContentProvider sets up):
 * registers this device at the push platform under the current access token (the user's when
 * logged in, else the anonymous one), then reads back the push categories the user has opted out
 * of into PushOptOutStore. The FCM token reaches Braze through CheckoutService.requestToken.
 */
class PushSDKManager(
    private val tokenManager: TokenManager,
    private val proxyPreferences: ProxyPreferences,
    private val brazeServiceManager: CheckoutService
) {
    /** The access token of the last registration; the settings are read back under the same one. */
    private var accessToken: String? = null

    fun registerPush(context: Context) {
        val pushManager = PushManager.instance ?: run {
            AppLogger.logger.error("Push SDK was not initialized.")
            return
        }
        tokenManager.requestAccessToken(tokenManager.getAccessToken() != null, { token ->
            accessToken = token
            pushManager.updateRegistration(token, PushRegisterSuccessCallback(this, context)) { e ->
                AppLogger.logger.error("Register push failed: " + e.localizedMessage)
            }
        }, { e -> AppLogger.logger.error("Register push: no access token: " + e.localizedMessage) })
    }

    fun onPushRegisterSucceeded(fcmToken: String, context: Context) {
        val token = accessToken ?: return
        PushManager.instance?.registerDevice(token, { pushFilter ->
            PushOptOutStore.pushPermissions = pushFilter
        }, PushSettingRefreshErrorCallback(this))
    }

    /** The opt-outs are unknown after a failed read: none are reported rather than stale ones. */
    fun onPushSettingRefreshFailed() {
        PushOptOutStore.pushPermissions = null
    }
}
