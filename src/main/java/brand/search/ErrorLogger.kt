/*
 * Logs a throwable's localized message through the app logger at error level.
 */
package brand.search

import app.logging.AppLogger

object ErrorLogger: (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        AppLogger.logger.error(e.localizedMessage)
    }
}
