/*
 * Stateless callback that logs an info message when invoked.
 */
package jp.co.valvilio.fashionAndroid.sdk.push

import app.logging.AppLogger

object PushUnregisterSuccessCallback : Function0<Unit> {
    override fun invoke() {
        AppLogger.logger.info("Unregister push: Success!")
    }
}
