/*
 * Logs a throwable's localized message, which can be null, as an error.
 */
package app.home

import app.logging.AppLogger

object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        AppLogger.Logger2.error(p1.localizedMessage)
    }
}
