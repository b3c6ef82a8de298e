package app.login3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.checkout.CheckoutService
import app.remoteconfig2.FeatureFlagLoader
import app.util.PreferenceStore
import jp.co.valvilio.fashionAndroid.sdk.push.PushSDKManager

/**
 * Receives the login SDK's APP_LOGOUT broadcast (FashionApp registers it, not exported). The
 * session state of the user who left is cleared as the settings screen's logout clears it (guest
 * cart keys, cookies, the user's access token), the logout is posted to LoginSdkManager.logoutState,
 * push is registered again and the feature flags are fetched again, now without the user's token.
 */
internal class LogoutReceiver(
    private val loginSdkManager: LoginSdkManager,
    private val tokenManager: TokenManager,
    cookieStorage: CookieStorage,
    private val pushSDKManager: PushSDKManager,
    brazeServiceManager: CheckoutService,
    private val featureFlagLoader: FeatureFlagLoader,
    private val preferenceUtils: PreferenceStore
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        preferenceUtils.removeKey("key_guest_cart_key")
        preferenceUtils.removeKey("key_guest_cart_expiration")
        CookieStorage.clearCookies()
        tokenManager.clearAccessToken()
        loginSdkManager.logoutState.postValue(true)
        pushSDKManager.registerPush(context)
        featureFlagLoader.fetch(null, true)
    }
}
