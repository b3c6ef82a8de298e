/*
 * Handles a successful push registration by passing the FCM token and context to the manager, then
 * logging success.
 */
package jp.co.valvilio.fashionAndroid.sdk.push

import android.content.Context
import app.logging.AppLogger

class PushRegisterSuccessCallback(
    private val manager: PushSDKManager,
    private val context: Context
) : Function1<String, Unit> {
    override fun invoke(fcmToken: String) {
        manager.onPushRegisterSucceeded(fcmToken, context)
        AppLogger.logger.info("Register push Success")
    }
}
