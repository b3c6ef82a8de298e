/*
 * Writes a failed request's localized message to the debug log and lets the error go no further.
 */
package app.home

import app.logging.AppLogger.Logger2.logger

object ShopLogoErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        logger.d(throwable.localizedMessage)
    }
}
