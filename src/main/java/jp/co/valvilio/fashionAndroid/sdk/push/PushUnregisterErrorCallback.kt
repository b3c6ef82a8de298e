/*
 * Stateless callback that logs an exception's localized message as an error.
 */
package jp.co.valvilio.fashionAndroid.sdk.push

import app.logging.AppLogger

object PushUnregisterErrorCallback : Function1<Exception, Unit> {
    override fun invoke(exception: Exception) {
        AppLogger.logger.error(exception.localizedMessage)
    }
}
