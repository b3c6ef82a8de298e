/*
 * Tells the manager that a push-setting refresh failed, then logs the exception's localized
 * message as an error.
 */
package jp.co.valvilio.fashionAndroid.sdk.push

import app.logging.AppLogger

class PushSettingRefreshErrorCallback(
    private val manager: PushSDKManager
) : Function1<Exception, Unit> {
    override fun invoke(exception: Exception) {
        manager.onPushSettingRefreshFailed()
        AppLogger.logger.error(exception.localizedMessage)
    }
}
