/*
 * Error callback that logs the throwable's localized message through the app logger.
 */
package app.shop.search

import app.logging.AppLogger

object RequestLogErrorLambda : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        AppLogger.logger.log(throwable.localizedMessage)
    }
}
