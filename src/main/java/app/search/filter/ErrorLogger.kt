/*
 * Error handler that writes a throwable's localized message to the app logger at error level.
 */
package app.search.filter

import app.logging.AppLogger

internal object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        AppLogger.logger.error(throwable.localizedMessage)
    }
}
