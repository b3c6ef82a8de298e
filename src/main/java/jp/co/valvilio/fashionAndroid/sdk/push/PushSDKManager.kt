package jp.co.valvilio.fashionAndroid.sdk.push

import android.content.Context
import app.checkout.CheckoutService
import app.logging.AppLogger
import app.push2.ConsentChoice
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

    /**
     * The settings screen's read: the categories the platform holds as denied for this device,
     * under the current access token.
     */
    fun getDenyType(onSuccess: (Map<PushType, Boolean>) -> Unit, onError: (Exception) -> Unit) {
        val pushManager = PushManager.instance ?: return onError(PushManager.SdkNotInitializedException("Push SDK was not initialized."))
        tokenManager.requestAccessToken(tokenManager.getAccessToken() != null, { token ->
            pushManager.registerDevice(token, { pushFilter ->
                PushOptOutStore.pushPermissions = pushFilter
                onSuccess(pushFilter.entries.mapNotNull { (type, choice) ->
                    PushType.getPushType(type)?.let { it to (choice == ConsentChoice.DENY) }
                }.toMap())
            }, onError)
        }, { e -> onError(e as? Exception ?: RuntimeException(e)) })
    }

    /** The settings screen's write: every category with its choice. */
    fun setDenyType(pushFilter: Map<String, ConsentChoice>, onSuccess: () -> Unit, onError: (Exception) -> Unit) {
        val pushManager = PushManager.instance ?: return onError(PushManager.SdkNotInitializedException("Push SDK was not initialized."))
        tokenManager.requestAccessToken(tokenManager.getAccessToken() != null, { token ->
            pushManager.registerWithFilter(token, pushFilter, onSuccess, onError)
        }, { e -> onError(e as? Exception ?: RuntimeException(e)) })
    }

    /** The opt-outs are unknown after a failed read: none are reported rather than stale ones. */
    fun onPushSettingRefreshFailed() {
        PushOptOutStore.pushPermissions = null
    }
}
