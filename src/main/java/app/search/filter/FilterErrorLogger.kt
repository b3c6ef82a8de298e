/*
 * Logs a throwable's localized message at error level; loadSizeList passes it as the token
 * request's error handler.
 */
package app.search.filter

import app.logging.AppLogger

internal object FilterErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        AppLogger.logger.error(throwable.localizedMessage)
    }
}
