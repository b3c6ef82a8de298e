/*
 * Stateless singleton that logs a throwable's localized message as a warning.
 */
package app.home.callbacks

import app.logging.AppLogger

object LogErrorMessage : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        AppLogger.w(p1.localizedMessage)
    }
}
